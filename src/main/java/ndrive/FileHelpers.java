/*
 * File checks for downloads: whether a downloaded expansion file is in the app's obb folder with
 * the expected size, and making sure a folder exists before files are written into it.
 */
package ndrive;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class FileHelpers {
    private FileHelpers() {
    }

    /** True when the file is in the obb folder and has exactly the given size in bytes. */
    public static boolean fileExists(Context context, String fileName, long size) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/Android/obb/" + context.getPackageName());
        File file = new File(folder, fileName);
        return file.exists() && file.length() == size;
    }

    /** Creates the folder, and any missing parents, when it does not exist yet. */
    public static void ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
