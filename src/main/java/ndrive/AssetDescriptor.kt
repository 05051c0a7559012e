/*
 * One asset an AssetSource is asked to load: the name it is known by, the file under the APK's
 * assets folder that holds it, and its role.
 */
package ndrive

class AssetDescriptor(val name: String, val assetName: String, val type: AssetType)
