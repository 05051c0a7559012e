/*
 * Stand-in for the Google Mobile Ads SDK's internal init-finished callback, not served here: not
 * rebuilt; only the members AdsManager.initializeSdk calls. When the settings service has started,
 * it marks the manager initialized and no longer initializing.
 */
package ndrive;

import android.content.Context;

public final class DeferredInitTask implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;
    public final int kind;

    public DeferredInitTask(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
        }
    }
}
