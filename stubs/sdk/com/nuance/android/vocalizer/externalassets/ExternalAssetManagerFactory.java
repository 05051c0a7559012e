/*
 * Stand-in for the Nuance Vocalizer text-to-speech SDK (not served by any registry): holds the
 * asset manager that engines created from now on read their voice data from.
 */
package com.nuance.android.vocalizer.externalassets;

public final class ExternalAssetManagerFactory {

    public static volatile ExternalAssetManager externalAssetManager;

    private ExternalAssetManagerFactory() {
    }
}
