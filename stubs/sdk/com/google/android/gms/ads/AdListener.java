/*
 * Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK (not served by
 * any registry here): not rebuilt; only the members this app calls. Every callback does nothing
 * unless a subclass overrides it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
