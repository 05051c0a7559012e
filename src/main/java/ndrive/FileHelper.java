/*
 * File operations on paths given as strings.
 */
package ndrive;

import java.io.File;

public final class FileHelper {
    private FileHelper() {
    }

    /** Deletes the file at the path; true when it was deleted. */
    public static boolean delete(String path) {
        return new File(path).delete();
    }
}
