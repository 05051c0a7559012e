/*
 * Filename filter that ignores the directory and accepts names ending in ".mib", the files kept in
 * the mib folder.
 */
package ndrive;

import java.io.File;
import java.io.FilenameFilter;

public final class MibFileFilter implements FilenameFilter {
    public static final MibFileFilter INSTANCE = new MibFileFilter();

    @Override
    public final boolean accept(File directory, String name) {
        return name.endsWith(".mib");
    }
}
