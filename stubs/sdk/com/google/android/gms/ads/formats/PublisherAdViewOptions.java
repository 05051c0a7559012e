/*
 * Stand-in for com.google.android.gms.ads.formats.PublisherAdViewOptions of the Google Mobile Ads
 * SDK (not served by any registry here; ads are off in this app): takes the three fields its
 * parcel creator reads, the manual-impressions flag and two listener binders (nothing reads them
 * back), and loads nothing.
 */
package com.google.android.gms.ads.formats;

import android.os.IBinder;

public final class PublisherAdViewOptions {

    public PublisherAdViewOptions(boolean manualImpressionsEnabled, IBinder appEventListenerBinder, IBinder delayedBannerAdListenerBinder) {
    }
}
