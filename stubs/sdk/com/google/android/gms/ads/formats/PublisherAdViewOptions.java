/*
 * Stand-in for com.google.android.gms.ads.formats.PublisherAdViewOptions of the Google Mobile Ads
 * SDK (not served by any registry here; ads are off in this app): holds the three fields its
 * parcel creator reads, the manual-impressions flag and two listener binders, and loads nothing.
 */
package com.google.android.gms.ads.formats;

import android.os.IBinder;

public final class PublisherAdViewOptions {

    private final boolean manualImpressionsEnabled;
    private final IBinder appEventListenerBinder;
    private final IBinder delayedBannerAdListenerBinder;

    public PublisherAdViewOptions(boolean manualImpressionsEnabled, IBinder appEventListenerBinder, IBinder delayedBannerAdListenerBinder) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.appEventListenerBinder = appEventListenerBinder;
        this.delayedBannerAdListenerBinder = delayedBannerAdListenerBinder;
    }
}
