/*
 * What native licensing says must be downloaded for an offer: the download urls, and the files
 * the package holds as native code lists them. Packages of an offer and its sub-offers are merged
 * into one, starting from an empty package.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.io.Serializable;
import java.util.List;

public final class DownloadPackage implements Serializable {
    public final List<DownloadUrl> urls;
    public final List<?> files;

    @JniTarget
    public DownloadPackage(final List<DownloadUrl> urls, final List<?> files) {
        this.urls = urls;
        this.files = files;
    }
}
