/*
 * Queries Play Services availability through the ndrive wrappers and reduces the status code to a
 * version number or to boolean verdicts. Every method catches any Throwable, logs it under the
 * container tag, and falls back to -1, false or true respectively.
 */
package com.batch.android;

import android.content.Context;

import ndrive.PlayServicesAvailability;
import ndrive.PlayServicesUtil;

public final class n {
    private static final String a = "GoogleApiAvailabilityContainer";

    public static int a() {
        try {
            return PlayServicesAvailability.versionCode;
        } catch (Throwable e) {
            com.batch.android.core.s.c(a, "Could not get version code", e);
            return -1;
        }
    }

    public static boolean b(Context context) {
        boolean recoverable = false;
        try {
            int versionCode = PlayServicesAvailability.versionCode;
            // A status of 0 means the services are available.
            int status = PlayServicesAvailability.instance.getAvailabilityStatus(context);
            // True only for a nonzero status that PlayServicesUtil classes as user-recoverable;
            // status 0 yields false.
            if (status != 0 && PlayServicesUtil.isUserRecoverableError(status)) {
                recoverable = true;
            }
            return recoverable;
        } catch (Throwable e) {
            com.batch.android.core.s.c(a, "Could not get version code", e);
            return false;
        }
    }

    public static boolean a(Context context) {
        boolean unavailable = true;
        try {
            int versionCode = PlayServicesAvailability.versionCode;
            // A status of 0 means the services are available.
            int status = PlayServicesAvailability.instance.getAvailabilityStatus(context);
            // True for a nonzero, non-recoverable status, while a recoverable or zero status gives
            // false, so for one successful status this and b are never both true.
            if (status != 0 && !PlayServicesUtil.isUserRecoverableError(status)) {
                return unavailable;
            }
            return false;
        } catch (Throwable e) {
            com.batch.android.core.s.c(a, "Could not get version code", e);
            return true;
        }
    }

    private n() {
    }
}
