/*
 * Stand-in for the Google Mobile Ads SDK's Ad Manager full-screen ad object
 * (PublisherInterstitialAd), not served here: not rebuilt; the same holder as AdViewFactory, which
 * loads no ads.
 */
package ndrive;

import android.content.Context;

public final class WrappedAdHolder extends AdViewFactory {
    public WrappedAdHolder(Context context) {
        super(context);
    }
}
