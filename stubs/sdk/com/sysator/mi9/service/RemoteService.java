/*
 * Stand-in for the mi9 AIDL client library's remote service interface (com.sysator.mi9.service): not
 * rebuilt; only the members this app calls (ServiceBinder registers its callback on it).
 */
package com.sysator.mi9.service;

import android.os.IInterface;

public interface RemoteService extends IInterface {
    void registerCallback(RemoteCallback callback);
}
