/*
 * Looks up a Stamp by name and exposes the set of keys.
 */
package ndrive;

import java.util.Set;

public interface ResourceIndex {
    Stamp findResource(String name);

    Set<String> keys();
}
