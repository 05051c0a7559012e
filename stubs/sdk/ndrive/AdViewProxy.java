/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad (InterstitialAd) as the app's ad
 * wrapper (SettingsSerializer) sees it, not served here: not rebuilt; only the hooks CachedAdLoader
 * and RouteLoadTask call, handed on to the ad holder. Nothing is ever loaded, so nothing is ready
 * to show.
 */
package ndrive;

public final class AdViewProxy extends SettingsSerializer {
    public final AdViewFactory delegate;

    public AdViewProxy(AdViewFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isEnabled() {
        return delegate.adHolder.loading;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void setListener(FullscreenAdListener listener) {
        delegate.adHolder.listener = listener;
    }

    @Override
    public void setName(String adUnitId) {
        delegate.adHolder.adUnitId = adUnitId;
    }

    /** Shows the ad: there is never one loaded here, so nothing is shown. */
    @Override
    public void reset() {
    }
}
