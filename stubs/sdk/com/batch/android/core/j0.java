/*
 * Stand-in for the Batch push SDK class com.batch.android.core.j0, not served here; push is off
 * in this app. Only the factory a(Context) that SharedHelpers.getCoreManager calls; the instance
 * it returns holds nothing.
 */
package com.batch.android.core;

import android.content.Context;

public final class j0 {

    private j0() {
    }

    public static j0 a(Context context) {
        return new j0();
    }
}
