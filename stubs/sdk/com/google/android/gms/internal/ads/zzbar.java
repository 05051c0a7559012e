/*
 * Stand-in for Google Mobile Ads' SDK version info (com.google.android.gms.internal.ads.zzbar):
 * not rebuilt; only the members this app calls. The app only hands it on (no member is called).
 */
package com.google.android.gms.internal.ads;

public final class zzbar {
}
