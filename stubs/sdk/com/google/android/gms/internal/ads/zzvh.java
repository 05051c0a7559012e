/*
 * Stand-in for Google Mobile Ads' ad error parcel (com.google.android.gms.internal.ads.zzvh): not
 * rebuilt; only the members this app calls. AdEventForwarder only hands it on.
 */
package com.google.android.gms.internal.ads;

public final class zzvh {
}
