/*
 * Stand-in for the Batch push SDK class com.batch.android.a, not served here; push is off in this
 * app. Only the no-argument constructor that AppUtils.getCoreComponent calls; it holds nothing.
 */
package com.batch.android;

public final class a {

    public a() {
    }
}
