/*
 * Assets that ship inside the APK (ApkAssetLoader): the required engine assets (style and turn
 * instructions), the fonts folder and the bundled map files (apk_bundle), each found as an
 * apk://<apk>:<offset>:<size> source. It is the fragments' and voice engine's FallbackStorage under
 * the fuller name: isAvailable is isEnabled, getPaths the bundle files, resolvePath/offsetOf read
 * a source's file and offset. The boot sequence (InitTask) reads it as `layers`.
 */
package ndrive

interface AssetSource : FallbackStorage {
    /** Loads the given assets; false when any of them cannot be found. */
    fun load(list: List<AssetDescriptor>): Boolean

    fun getInstructionsPath(): String

    fun getStyleName(): String

    fun loadedAssets(): List<ResolvedAsset>

    /** The fonts folder: file name to source. */
    fun getFonts(): Map<String, String>

    fun getPath(source: String): String

    fun getOffset(source: String): Long

    /** The map files bundled in the APK, as sources. */
    fun getBundleFiles(): List<String>

    fun isEnabled(): Boolean

    fun isApkPath(source: String): Boolean

    fun getFileName(source: String): String

    fun resolveBundleFile(fileName: String): String

    override fun isAvailable(): Boolean = isEnabled()

    override fun getPaths(): List<String> = getBundleFiles()

    override fun resolvePath(name: String): String = getPath(name)

    override fun offsetOf(name: String): Long = getOffset(name)

    /** The map presenter's display info for a new map: the loaded map style's name (guess: getStyleName has no other caller). */
    override fun value(): String = getStyleName()

    /** The boot sequence's names: load the required assets, the bundled maps, the fonts. */
    fun contains(required: List<AssetDescriptor>): Boolean = load(required)

    fun getNames(): List<String> = getBundleFiles()

    fun getFontDirectory(): Map<String, String> = getFonts()
}
