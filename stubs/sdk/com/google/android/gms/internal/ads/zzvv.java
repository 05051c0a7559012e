/*
 * Stand-in for a Google Mobile Ads internal parcel (com.google.android.gms.internal.ads.zzvv) that
 * load failures carry: not rebuilt; only the members this app calls. AdEventForwarder only hands it
 * on.
 */
package com.google.android.gms.internal.ads;

public final class zzvv {
}
