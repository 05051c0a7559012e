/*
 * A content file that native licensing knows about (map data, a voice, a resource): its id, its
 * name, its path relative to the content folder and what kind of content it holds.
 */
package com.sysator.libmi9.liblicensing.objects;

import com.sysator.common.base.JniTarget;

import java.io.Serializable;

public final class File implements Serializable {

    @JniTarget
    public enum FileType {
        UNKNOWN, VOICE, MAP, RESOURCE
    }

    public final String id;
    public final String name;
    public final String path;
    public final FileType fileType;

    @JniTarget
    public File(final String id, final String name, final String path, final FileType fileType) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.fileType = fileType;
    }
}
