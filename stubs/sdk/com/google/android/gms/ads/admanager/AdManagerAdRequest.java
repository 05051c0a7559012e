/*
 * Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest of the Google Mobile Ads
 * SDK (not served by any registry here): not rebuilt; only the members this app calls. A request
 * built from an empty Builder.
 */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(Builder builder) {
        super(null);
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
