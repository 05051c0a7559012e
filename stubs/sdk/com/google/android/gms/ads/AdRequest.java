/*
 * Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK (not served by
 * any registry here): not rebuilt; only the members this app calls. A request built from an
 * empty Builder.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
