/*
 * A file that the current licenses allow the app to use, named as native licensing lists it.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.io.Serializable;

public final class LicensedFile implements Serializable {
    public final String fileName;

    @JniTarget
    public LicensedFile(final String fileName) {
        this.fileName = fileName;
    }
}
