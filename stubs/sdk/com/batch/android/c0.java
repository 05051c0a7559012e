/*
 * Stand-in for the Batch push SDK class com.batch.android.c0, not served here; push is off in this
 * app. Only the no-argument constructor that SharedHelpers.getSharedC0 calls; it holds nothing.
 */
package com.batch.android;

public final class c0 {

    public c0() {
    }
}
