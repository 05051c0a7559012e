package ndrive

/**
 * Names the kinds of map and navigation data resources.
 */
enum class ResourceType {
    STYLE,
    TEXTURE,
    INSTRUCTIONS,
    MAP,
    POI,
    SHIELD_LIBRARY,
    LOCATOR,
    WORLD_MAP,
    TRAFFIC_INCIDENTS,
    WORLD_TILES
}
