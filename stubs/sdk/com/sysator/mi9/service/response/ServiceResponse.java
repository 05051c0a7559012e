/*
 * Stand-in for the mi9 AIDL client library's service response (com.sysator.mi9.service.response):
 * not rebuilt; only the members this app calls. A response holds the Bundle the remote service
 * answered with.
 */
package com.sysator.mi9.service.response;

import android.os.Bundle;

public class ServiceResponse {
    public final Bundle data;

    public ServiceResponse(Bundle data) {
        this.data = data;
    }
}
