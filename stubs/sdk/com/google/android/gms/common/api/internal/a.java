/*
 * Stand-in for play-services-base internals (the GoogleApiClient connection state machine of
 * com.google.android.gms.common.api.internal, which ConnectionCallbacks copies): not rebuilt; only
 * the members this app calls, holding values.
 * An API call queued on a client (the library's ApiMethodImpl under its old obfuscated name): a
 * holds the key of the client it runs on, zan records the queue's result listener, c runs the call
 * on a client and d fails it with a status.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

import ndrive.ApiDescriptor;

public abstract class a<R, A extends ApiDescriptor.AnyClient> {
    public Object a;
    public Object resultListener;

    public final void zan(Object listener) {
        this.resultListener = listener;
    }

    public abstract void c(ApiDescriptor.AnyClient client) throws DeadObjectException;

    public abstract void d(Status status);
}
