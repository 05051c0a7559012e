/*
 * Stand-in for the APK expansion downloader library's Helpers (copied into ndrive under this
 * name), not served by any registry. Only what ExtensionFilesService calls: the text shown for a
 * downloader state, the percentage text of a download's progress, and the path of an expansion
 * file in the obb directory. The states are the library's downloader-client states (1 idle
 * to 19 failed).
 */
package ndrive;

import android.content.Context;
import android.os.Environment;

import com.sysator.oimapas.R;

import java.io.File;

public final class ObbUtils {

    private ObbUtils() {
    }

    public static int getStatusTextId(int state) {
        switch (state) {
            case 5: // completed: the files are checked next
                return R.string.state_validating_files;
            case 6: // paused, network unavailable
            case 13: // paused, network setup failure
                return R.string.state_paused_network_unavailable;
            case 8: // paused, wifi disabled, cellular permission needed
            case 9: // paused, cellular permission needed
                return R.string.state_3g_permission;
            case 7: // paused by request
            case 10: // paused, wifi disabled
            case 11: // paused, wifi needed
            case 12: // paused, roaming
            case 14: // paused, storage unavailable
                return R.string.state_paused;
            case 15: // failed, unlicensed
            case 16: // failed fetching the url
            case 17: // failed, storage full
            case 18: // failed, cancelled
            case 19: // failed
                return R.string.state_failed;
            default: // idle, fetching the url, connecting, downloading
                return R.string.state_downloading;
        }
    }

    /** The progress as a whole percentage text, e.g. 250 of 1000 gives "25%"; empty for no total. */
    public static String recordProgress(long overallProgress, long overallTotal) {
        if (overallTotal == 0) {
            return "";
        }
        return (overallProgress * 100 / overallTotal) + "%";
    }

    /** The path of an expansion file of this app, in its obb directory. */
    // As the library's Helpers: the expansion files live in <external storage>/Android/obb/<package>, the folder
    // AppUtils.findObbFiles opens them from.
    public static String getObbPath(Context context, String fileName) {
        return new File(Environment.getExternalStorageDirectory() + "/Android/obb/" + context.getPackageName(), fileName).getPath();
    }
}
