/*
 * The engine assets the boot sequence requires before any map layer loads (InitTask: when the APK's
 * asset source cannot load them, boot ends with UNABLE_TO_LOAD_BASE_MAPS): the map style and the
 * turn-instruction data (AssetType). They are the style and instruction packages of the bundled
 * resource catalogue (ResourceRegistry), each known by its sku and found under the APK's assets
 * folder at its path. guess: the first commit names no other style or instruction files.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapResources {
    public static final List<AssetDescriptor> REQUIRED = requiredAssets();

    private MapResources() {
    }

    private static List<AssetDescriptor> requiredAssets() {
        List<AssetDescriptor> list = new ArrayList<>();
        for (LocalEpa epa : ResourceRegistry.resources) {
            if (epa.getFileType() == ResourceType.STYLE) {
                list.add(new AssetDescriptor(epa.getSku(), epa.getPath(), AssetType.STYLE));
            } else if (epa.getFileType() == ResourceType.INSTRUCTIONS) {
                list.add(new AssetDescriptor(epa.getSku(), epa.getPath(), AssetType.INSTRUCTIONS));
            }
        }
        return Collections.unmodifiableList(list);
    }
}
