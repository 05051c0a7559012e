/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad object (InterstitialAd and its internal
 * ad holder), not served here: not rebuilt; only the members AdsManager and RouteLoadTask call.
 * The holder keeps the unit id and listener it is given and loads no ads: every loadAd ends, on
 * the main thread, in the listener's onAdFailedToLoad with a no-fill error.
 */
package ndrive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdViewFactory {
    public final Context context;
    public final AdHolder adHolder = new AdHolder();

    public AdViewFactory(Context context) {
        this.context = context;
    }

    public static final class AdHolder {
        public String adUnitId;
        public FullscreenAdListener listener;
        public boolean loading;

        public void loadAd(Object request) {
            loading = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                loading = false;
                if (listener instanceof AdListener) {
                    ((AdListener) listener).onAdFailedToLoad(new LoadAdError(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
                }
            });
        }
    }
}
