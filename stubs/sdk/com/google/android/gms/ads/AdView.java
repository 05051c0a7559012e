/*
 * Stand-in for com.google.android.gms.ads.AdView of the Google Mobile Ads SDK (not served by any
 * registry here): not rebuilt; a BaseAdView, which loads no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
