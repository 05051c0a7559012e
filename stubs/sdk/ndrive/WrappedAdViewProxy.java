/*
 * Stand-in for the Google Mobile Ads SDK's Ad Manager full-screen ad (PublisherInterstitialAd) as
 * the app's ad wrapper (SettingsSerializer) sees it, not served here: not rebuilt; the same hooks
 * as AdViewProxy, handed on to a WrappedAdHolder.
 */
package ndrive;

public final class WrappedAdViewProxy extends SettingsSerializer {
    public final WrappedAdHolder delegate;

    public WrappedAdViewProxy(WrappedAdHolder delegate) {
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
