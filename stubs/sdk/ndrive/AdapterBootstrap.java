/*
 * Stand-in for the Google Mobile Ads SDK's internal adapter bootstrap, not served here: not
 * rebuilt; only the members AdsManager.initializeSdk calls. It keeps the context it was started
 * with.
 */
package ndrive;

import android.content.Context;

public final class AdapterBootstrap {
    public static AdapterBootstrap instance;

    public Context context;

    public void start(Context context, String settings) {
        this.context = context;
    }
}
