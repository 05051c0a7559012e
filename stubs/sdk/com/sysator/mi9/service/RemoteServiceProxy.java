/*
 * Stand-in for the mi9 AIDL client library's binder proxy (com.sysator.mi9.service): not rebuilt;
 * only the members this app calls. It holds the remote binder; the library's transaction codes are
 * not known here, so a call through it fails instead of sending anything.
 */
package com.sysator.mi9.service;

import android.os.IBinder;

public class RemoteServiceProxy implements RemoteService {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void registerCallback(RemoteCallback callback) {
        throw new UnsupportedOperationException("mi9 AIDL client library not rebuilt: registerCallback");
    }
}
