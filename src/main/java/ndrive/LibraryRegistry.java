/*
 * Process-wide set of extra library versions that the user agent header appends after the
 * registered ones. Its users create the single instance lazily and read versions under its own
 * lock.
 */
package ndrive;

import java.util.HashSet;
import java.util.Set;

public final class LibraryRegistry {
    public static volatile LibraryRegistry instance;

    public final Set<LibraryVersion> versions = new HashSet<>();

    /**
     * The int is not read: callers pass 0.
     */
    public LibraryRegistry(int unused) {
    }
}
