/*
 * Stand-in for the Nuance Vocalizer text-to-speech SDK (not served by any registry): where the
 * engine reads its voice data from: a directory listing and the files in it.
 */
package com.nuance.android.vocalizer.externalassets;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public interface ExternalAssetManager {

    /** Names of the files in the given directory, or null when it cannot be listed. */
    String[] list(String path);

    AssetFileDescriptor openFd(String path) throws IOException;

    InputStream open(String path) throws IOException;
}
