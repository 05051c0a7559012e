/*
 * The role of an asset the engine loads from the APK: the map style and the turn-instruction data.
 * An AssetSource keeps the last loaded asset of each type (written from ApkAssetLoader's use).
 */
package ndrive

enum class AssetType {
    STYLE,
    INSTRUCTIONS
}
