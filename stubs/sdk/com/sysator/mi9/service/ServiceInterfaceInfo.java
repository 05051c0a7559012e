/*
 * Stand-in for the mi9 AIDL client library's interface descriptor (com.sysator.mi9.service): not
 * rebuilt; only the member this app calls. As in AIDL-generated code, the descriptor is the
 * interface's fully qualified name.
 */
package com.sysator.mi9.service;

public final class ServiceInterfaceInfo {
    public static final String descriptor = "com.sysator.mi9.service.RemoteService";

    private ServiceInterfaceInfo() {
    }
}
