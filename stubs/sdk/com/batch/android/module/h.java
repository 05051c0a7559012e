/*
 * Stand-in for the Batch push SDK module class com.batch.android.module.h, not served here; push
 * is off in this app. Only the no-argument constructor that MiscUtils.getModule calls; it holds
 * nothing.
 */
package com.batch.android.module;

public final class h {

    public h() {
    }
}
