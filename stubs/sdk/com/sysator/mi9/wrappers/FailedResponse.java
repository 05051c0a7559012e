/*
 * Stand-in for the mi9 AIDL client library's failed-call wrapper (com.sysator.mi9.wrappers): not
 * rebuilt; only the members this app calls. It holds the Bundle describing the failure.
 */
package com.sysator.mi9.wrappers;

import android.os.Bundle;

import com.sysator.mi9.service.response.ServiceResponse;

public class FailedResponse extends ServiceResponse {
    public FailedResponse(Bundle data) {
        super(data);
    }
}
