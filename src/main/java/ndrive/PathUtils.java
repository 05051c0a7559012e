/*
 * File path helpers: join a directory and a name with one separator, and make sure the directory
 * that will hold a file exists.
 */
package ndrive;

import java.io.File;

public final class PathUtils {
    private PathUtils() {
    }

    public static String join(String directory, String name) {
        if (directory.endsWith(File.separator)) {
            return directory + name;
        }
        return directory + File.separator + name;
    }

    /** Creates the parent directory of the file at path (and its parents) when it is missing. */
    public static boolean ensureParentDirectory(String path) {
        File parent = new File(path).getParentFile();
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }
}
