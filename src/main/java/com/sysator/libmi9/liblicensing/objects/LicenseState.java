/*
 * The license of an offer as native licensing reports it: its type (trial or rental), whether it
 * has expired, how many days it runs in total and how many of them have passed.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.io.Serializable;

public final class LicenseState implements Serializable {

    @JniTarget
    public enum LicenseType {
        TRIAL, RENTAL
    }

    public final LicenseType type;
    public final boolean expired;
    public final long durationDays;
    public final long elapsedDays;

    @JniTarget
    public LicenseState(final LicenseType type, final boolean expired, final long durationDays, final long elapsedDays) {
        this.type = type;
        this.expired = expired;
        this.durationDays = durationDays;
        this.elapsedDays = elapsedDays;
    }
}
