/*
 * Keeps ads loading again after each load or request event, as long as refreshing is enabled, the
 * request tracker is not finished and the process-wide refresh count is below the configured
 * maximum. Each new load is scheduled through the parent preloader with a callback that records
 * whether a load or a request triggered it.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzvh;

public final class AdRefreshController
implements RequestCallback,
AdLoadListener {
    /**
     * Shared by every instance and guarded by lock, so the refresh cap applies to the whole
     * process, not to each controller.
     */
    public static int sessionCount;
    public static final Object lock = new Object();
    public final AdPreloader parent;
    public final AdRequestTracker adRequestor;

    public AdRefreshController(AdPreloader parent, AdRequestTracker adRequestor) {
        this.parent = parent;
        this.adRequestor = adRequestor;
    }

    public final void requestAd(boolean bl) {
        if (!AdServices.instance.flags.get(AdFlags.REFRESH_ENABLED).booleanValue()) {
            return;
        }
        if (this.adRequestor.isFinished()) {
            return;
        }
        Object object = lock;
        synchronized (object) {
            int n = sessionCount;
            int n2 = AdServices.instance.flags.get(AdFlags.MAX_REFRESH_COUNT).intValue();
            // Example: with a maximum of 3 and two refreshes done, this call goes ahead and the
            // count rises to 3, and later calls then return early.
            boolean bl2 = n < n2;
            if (!bl2) {
                return;
            }
            ++sessionCount;
        }
        AdPreloader preloader = this.parent;
        // The flag tells the callback which path started the refresh: true after a load, false
        // after a request callback.
        FutureUtils.addCallback(preloader.loader.load(), new AdRefreshCallback(preloader, bl), AdExecutors.DEFAULT);
    }

    @Override
    public final void onAdLoaded() {
        this.requestAd(true);
    }

    @Override
    public final void onRequest(zzvh error) {
        this.requestAd(false);
    }
}
