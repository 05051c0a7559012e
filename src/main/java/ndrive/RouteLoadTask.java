/*
 * Task that starts a new ad load for a cached loader unless the current ad is already loaded or
 * loading and has not expired. A new load emits LOADING, records the time from the loader's clock,
 * and gets an ad object from the provider. It then sets the unit id and a callback bound to the
 * loader, starts loading with the banner or interstitial settings depending on the ad's type, and
 * stores the ad on the loader.
 */
package ndrive;

import java.util.Objects;

public final class RouteLoadTask implements Action {
    public final CachedAdLoader request;

    @Override
    public final void run() {
        CachedAdLoader cachedAdLoader = this.request;
        boolean z = false;
        // A null ad counts as neither loaded nor loading, so it always leads to a new load.
        if (cachedAdLoader.ad != null && (cachedAdLoader.ad.isLoaded() || cachedAdLoader.ad.isLoading())) {
            z = true;
        }
        // An expired ad is replaced even when it is loaded or still loading.
        if (!z || cachedAdLoader.isExpired()) {
            cachedAdLoader.stateSubject.onNext(CachedAdLoader.LoadState.LOADING);
            cachedAdLoader.lastLoadedAt = cachedAdLoader.clock.now();
            Objects.requireNonNull(cachedAdLoader.logger);
            SettingsSerializer isAvailable = cachedAdLoader.adProvider.isAvailable();
            isAvailable.setAdUnitId(cachedAdLoader.adUnitId);
            isAvailable.setAdListener(new AdLoadCallback(cachedAdLoader));
            // Any other ad type still gets its unit id and listener, but no loadAd call is made
            // here.
            if (isAvailable instanceof AdViewProxy) {
                ((AdViewProxy) isAvailable).delegate.adHolder.loadAd(cachedAdLoader.adProvider.getBannerConfig().settings);
            } else if (isAvailable instanceof WrappedAdViewProxy) {
                ((WrappedAdViewProxy) isAvailable).delegate.adHolder.loadAd(cachedAdLoader.adProvider.getInterstitialConfig().settings);
            }
            // The new ad is stored only after its load has started, replacing the previous one.
            cachedAdLoader.ad = isAvailable;
            return;
        }
        Logger2 logger = cachedAdLoader.logger;
        Objects.toString(cachedAdLoader.ad);
        Objects.requireNonNull(logger);
    }

    public RouteLoadTask(CachedAdLoader cachedAdLoader) {
        this.request = cachedAdLoader;
    }
}
