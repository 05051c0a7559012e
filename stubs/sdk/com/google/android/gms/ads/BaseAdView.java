/*
 * Stand-in for com.google.android.gms.ads.BaseAdView of the Google Mobile Ads SDK (not served by
 * any registry here): not rebuilt; only the members this app calls. It holds the unit id and
 * listener it is given (a size is taken and not used) and loads no ads: every loadAd ends, on the main thread, in
 * onAdFailedToLoad with a no-fill error, as the SDK reports a request nobody fills.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    /** Pauses the ad's refresh: none is loaded here, so nothing runs. */
    public void pause() {
    }

    public void destroy() {
        destroyed = true;
    }
}
