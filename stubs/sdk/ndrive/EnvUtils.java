/*
 * Stand-in for the Google Mobile Ads SDK's internal utilities (copied into ndrive under this
 * name), not served here; ads are off in this app. Only getInfo, the device's ad test id that
 * MapHelper.logStartupInfo measures for its hint; no ad id exists here, so it gives null.
 */
package ndrive;

import android.content.Context;

public final class EnvUtils {

    public static String getInfo(Context context) {
        return null;
    }
}
