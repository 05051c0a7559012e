/*
 * Reads the batch_push_fcm_sender_id_override integer from the app's manifest metadata, returning
 * -1 when the metadata or the package info is missing.
 */
package ndrive;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class PushConfig2 {
    public static int getSenderIdOverride(Context context) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData is not filled in.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData != null) {
                // -1 is also returned when the key is absent.
                return metaData.getInt("batch_push_fcm_sender_id_override", -1);
            }
            return -1;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
