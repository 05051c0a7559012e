/*
 * Fixed catalogue of bundled resource packages. Each entry is a LocalEpa made from a path, a name,
 * a ResourceType, a numeric value and a version string. The list is built once when the class
 * loads and wrapped read-only, so callers can iterate it, but add or remove throws
 * UnsupportedOperationException.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceRegistry {
    public static final List<LocalEpa> resources;

    static {
        // The order of the add calls is the iteration order callers will see.
        List<LocalEpa> list = new ArrayList<>();
        list.add(new LocalEpa("resources/poi_resources.epa",
                "POI_RESOURCES_DEFAULT",
                ResourceType.POI,
                1993624914L,
                "3.27"));
        list.add(new LocalEpa("resources/styles_default.epa",
                "DEFAULT_STYLES_DEFAULT",
                ResourceType.STYLE,
                1009955791L,
                "3.27"));
        list.add(new LocalEpa("resources/shield_library.epa",
                "SHIELD_LIBRARY_RESOURCES",
                ResourceType.SHIELD_LIBRARY,
                432363544L,
                "3.27"));
        list.add(new LocalEpa("resources/textures.epa",
                "TEXTURE_RESOURCES_gps_brasil",
                ResourceType.TEXTURE,
                3856447129L,
                "3.27"));
        list.add(new LocalEpa("resources/locator.etc1.epa",
                "LOCATOR_RESOURCES",
                ResourceType.LOCATOR,
                693343816L,
                "3.27"));
        // Version strings differ between entries, so code must not assume one shared version for
        // all resources.
        list.add(new LocalEpa("resources/instruction_resources.epa",
                "INSTRUCTIONS_RESOURCES",
                ResourceType.INSTRUCTIONS,
                2903447942L,
                "4.2"));
        list.add(new LocalEpa("resources/world.map",
                "world-map",
                ResourceType.WORLD_MAP,
                292535818L,
                "3.25"));
        // The mutable list stays private to this block, so only the read-only view is ever
        // reachable.
        resources = Collections.unmodifiableList(list);
    }

}
