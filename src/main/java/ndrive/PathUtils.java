/*
 * File path helpers: join a directory and a name with one separator, make sure the directory
 * that will hold a file exists, and delete a file.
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

    /** Deletes the file, e.g. a download that failed its size or crc check; false if it stays. */
    public static boolean delete(File file) {
        return file.delete();
    }
}
