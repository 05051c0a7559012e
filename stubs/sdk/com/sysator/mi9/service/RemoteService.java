/*
 * Stand-in for the mi9 AIDL client library's remote service interface (com.sysator.mi9.service): not
 * rebuilt; only the members this app calls (ServiceBinder registers its callback on it;
 * DelayedCallbackContinuation has it process a screen request).
 */
package com.sysator.mi9.service;

import android.os.IInterface;

import com.sysator.client.requests.input.ScreenRequest;

public interface RemoteService extends IInterface {
    void registerCallback(RemoteCallback callback);

    /** The library's transaction is not known here, so the call fails instead of sending anything. */
    default ScreenRequest process(ScreenRequest request) {
        throw new UnsupportedOperationException("mi9 AIDL client library not rebuilt: process");
    }
}
