/*
 * Stand-in for the mi9 AIDL client library's screen request parcel (com.sysator.client.requests.input):
 * not rebuilt; only the members this app calls. It holds the screen a remote service is asked to
 * process, and the result the service's reply carries (RemoteService.process).
 */
package com.sysator.client.requests.input;

import java.io.Serializable;

public class ScreenRequest {
    public final Serializable screen;
    public Object result;

    public ScreenRequest(Serializable screen) {
        this.screen = screen;
    }
}
