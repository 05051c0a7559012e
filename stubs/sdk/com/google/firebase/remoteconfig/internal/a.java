/*
 * Stand-in for Firebase Remote Config (not served by any registry here): the remote config fetch
 * handler. Plain: it fetches nothing (so the values in use stay the defaults the app sets) and
 * only carries the fetch metadata (g).
 */
package com.google.firebase.remoteconfig.internal;

public final class a {

    public final b g;

    public a(b g) {
        this.g = g;
    }
}
