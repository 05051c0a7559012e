/*
 * Stand-in for the Batch push SDK module class com.batch.android.module.j, not served here; push
 * is off in this app. Only the factory m() that AppUtils.getBatchModule calls; the module it
 * returns holds nothing.
 */
package com.batch.android.module;

public final class j {

    private j() {
    }

    public static j m() {
        return new j();
    }
}
