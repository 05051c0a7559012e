/*
 * File checks for downloads: making sure a folder exists before files are written into it.
 */
package ndrive;


import java.io.File;

public final class FileHelpers {
    private FileHelpers() {
    }

    /** Creates the folder, and any missing parents, when it does not exist yet. */
    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
