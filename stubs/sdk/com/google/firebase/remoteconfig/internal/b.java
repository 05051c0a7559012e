/*
 * Stand-in for Firebase Remote Config (not served by any registry here): where remote config
 * keeps its fetch metadata: the SharedPreferences it is written to (a) and the lock that guards
 * writes (b).
 */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class b {

    public final SharedPreferences a;
    public final Object b = new Object();

    public b(SharedPreferences a) {
        this.a = a;
    }
}
