/*
 * One file to download: its path (relative to the download server's base URL or the bundle, or a
 * full URL for app updates), its CRC checksum and its size in bytes.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.io.Serializable;

public final class DownloadUrl implements Serializable {
    public final String path;
    /** The same location under the name the downloader reads it by: the file's download URL. */
    public final String url;
    public final long crc;
    public final long size;

    @JniTarget
    public DownloadUrl(final String path, final long crc, final long size) {
        this.path = path;
        this.url = path;
        this.crc = crc;
        this.size = size;
    }
}
