/*
 * The device record native licensing holds for this install: the primary and secondary device
 * ids the licence is bound to, and when the licence on the device expires (epoch milliseconds).
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.io.Serializable;

public final class Device implements Serializable {
    public final String primaryId;
    public final String secondaryId;
    public final long expiry;

    @JniTarget
    public Device(final String primaryId, final String secondaryId, final long expiry) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.expiry = expiry;
    }
}
