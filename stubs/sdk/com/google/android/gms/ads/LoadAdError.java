/*
 * Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK (not served by
 * any registry here): not rebuilt; only the members this app calls. Holds the error code it is
 * given (nothing reads the message or domain).
 */
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
