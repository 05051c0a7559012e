/*
 * A licensed file on disk with its size, as a FileSet lists it (DownloadQueueManager.cacheFiles
 * caches each file). Only the members read.
 */
package com.sysator.libmi9.liblicensing.objects;

import java.io.File;
import java.io.Serializable;

public final class FileWithSize implements Serializable {
    public final File file;
    public final long size;

    public FileWithSize(File file, long size) {
        this.file = file;
        this.size = size;
    }
}
