/*
 * The engine assets the boot sequence requires before any map layer loads (InitTask: when the APK's
 * asset source cannot load them, boot ends with UNABLE_TO_LOAD_BASE_MAPS): the map style and the
 * turn-instruction data (AssetType). guess: their names and files inside the APK's assets folder
 * are not in the first commit, so reading REQUIRED fails instead of naming invented files.
 */
package ndrive;

import java.util.List;

public final class MapResources {
    public static final List<AssetDescriptor> REQUIRED = requiredAssets();

    private MapResources() {
    }

    private static List<AssetDescriptor> requiredAssets() {
        throw new UnsupportedOperationException("required engine assets (style, instructions): not in the first commit");
    }
}
