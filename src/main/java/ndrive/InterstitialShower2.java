/*
 * Shows an interstitial through the adapter in the registration after first configuring its sound
 * setting. It picks between a plain show call and one that passes the Context wrapped. The choice
 * compares the config's settings level with a threshold read from the flag registry.
 */
package ndrive;

import com.google.android.gms.dynamic.ObjectWrapper;
import android.content.Context;

import java.util.Objects;

public final class InterstitialShower2 implements AdShower {
    public final AdConfig config;
    public final AdapterRegistration adHolder;

    public InterstitialShower2(AdConfig config, AdapterRegistration adHolder) {
        this.config = config;
        this.adHolder = adHolder;
    }

    @Override
    public final void showAd(final boolean withSound, final Context context) throws AdException {
        AdConfig adConfig = this.config;
        AdapterRegistration adHolder = this.adHolder;
        Objects.requireNonNull(adConfig);
        try {
            ((InterstitialWrapper) adHolder.adapter).configure(withSound);

            // Strictly below the threshold uses showInterstitial with no context. For example,
            // level 2 with threshold 3 takes this branch, while level 3 or above calls
            // showWithContext.
            if (adConfig.settings.level < FlagRegistry.INSTANCE.values.get(AdFlags.INTERSTITIAL_CONTEXT_THRESHOLD).intValue()) {
                InterstitialWrapper wrapper = (InterstitialWrapper) adHolder.adapter;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.mediationAdapter.showInterstitial();
                } catch (Throwable e) {
                    // Both branches wrap their failure the same way, so the outer catch turns
                    // either one into an AdException carrying the original cause.
                    throw new WrappedException2(e);
                }
            } else {
                InterstitialWrapper wrapper = (InterstitialWrapper) adHolder.adapter;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.mediationAdapter.showWithContext(ObjectWrapper.wrap(context));
                } catch (Throwable e) {
                    throw new WrappedException2(e);
                }
            }
        } catch (WrappedException2 wrappedException) {
            AdsUtil.isLoggable(4);
            throw new AdException(wrappedException.getCause());
        }
    }
}
