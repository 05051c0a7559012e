/*
 * A Runnable whose job is chosen by the kind fixed at construction. It tears down native-ad
 * assets, runs a deferred task, reports an ad load, or handles a pending move to the background.
 */
package ndrive;

import java.util.ArrayList;

public final class DispatchRunnable2 implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            case 0:
                final UpdateCoordinator coordinator = (UpdateCoordinator) target;
                // The coordinator's own web view is destroyed before the shared assets are locked.
                coordinator.webView.destroy();
                final NativeAdAssets assets = coordinator.assets;
                // The asset lock is held for the whole cleanup, so other code that locks the
                // assets never sees them half cleared. Each web view is destroyed before its
                // reference is cleared.
                synchronized (assets) {
                    if (assets.mainWebView != null) {
                        assets.mainWebView.destroy();
                        assets.mainWebView = null;
                    }
                    if (assets.auxWebView != null) {
                        assets.auxWebView.destroy();
                        assets.auxWebView = null;
                    }
                    assets.pendingView = null;
                    assets.imageList.clear();
                    assets.extraList.clear();
                    assets.headline = null;
                    assets.body = null;
                    assets.callToAction = null;
                    assets.advertiser = null;
                    assets.icon = null;
                    assets.price = null;
                    assets.store = null;
                    assets.rating = null;
                    assets.mediaContent = null;
                    assets.adChoices = null;
                }
                return;
            case 1:
                ((DeferredTask) target).perform();
                return;
            case 2:
                ((AdLoadNotifier) target).callbacks.adListener.onAdLoaded();
                return;
            default:
                final AppStateMonitor monitor = (AppStateMonitor) target;
                synchronized (monitor.lock) {
                    // Moves to background only when the app is still foreground and a background
                    // change is pending. Otherwise nothing changes, and the calls are made under
                    // the same lock that guards these flags.
                    if (monitor.foreground && monitor.pendingBackground) {
                        monitor.foreground = false;
                        AdsUtil.isLoggable(3);
                        for (final AppStateListener listener : (ArrayList<AppStateListener>) monitor.listeners) {
                            // Each listener is called in its own try/catch, so one listener that
                            // throws is logged and the rest are still told.
                            try {
                                listener.onForegroundChanged(false);
                            }
                            catch (Exception ex) {
                                AdsUtil.logError("", ex);
                            }
                        }
                    } else {
                        AdsUtil.isLoggable(3);
                    }
                }
                return;
        }
    }

}
