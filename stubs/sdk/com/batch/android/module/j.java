/*
 * Stand-in for the Batch push SDK module class com.batch.android.module.j, not served here; push
 * is off in this app. Only the factory m() that AppUtils.getBatchModule calls (the module it
 * returns holds nothing) and o(), which DispatchTask kind 0 runs.
 */
package com.batch.android.module;

public final class j {

    private j() {
    }

    public static j m() {
        return new j();
    }

    /** Runs a module task the app posts (DispatchTask kind 0); push is off, so there is nothing to run. */
    public static void o(j module) {
    }
}
