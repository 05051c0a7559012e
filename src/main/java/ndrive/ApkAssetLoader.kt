package ndrive

import com.sysator.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import java.io.File

class ApkAssetLoader(
    context: Context,
    val config: Configuration,
    val enabled: Boolean,
) : AssetSource {
    val loggerLazy = lazy { LoggerFactory.of(this).logger() }
    val assetManager: AssetManager = context.assets
    val assets = ArrayList<LoadedAsset>()
    val assetsByKey = HashMap<AssetType, LoadedAsset>()
    val apkSourceDir: String = Application.instance.applicationInfo.sourceDir
    val apkFile = File(apkSourceDir)

    class LoadedAsset(val info: AssetDescriptor, val source: ResolvedAsset)

    override fun load(list: List<AssetDescriptor>): Boolean {
        // Any failure stops the loop; assets added before it stay in both collections, and false
        // is returned.
        return try {
            for (asset in list) {
                val loadedAsset = LoadedAsset(
                    asset,
                    ResolvedAsset(asset.name, resolve(asset.assetName)),
                )
                assets.add(loadedAsset)
                // A later descriptor of the same type replaces the earlier map entry, while assets
                // keeps both.
                assetsByKey[asset.type] = loadedAsset
            }
            true
        } catch (e: Exception) {
            loggerLazy.value.error(e, "Unable to load asset")
            false
        }
    }

    override fun getInstructionsPath(): String {
        return assetsByKey[AssetType.INSTRUCTIONS]!!.source.path
    }

    override fun getStyleName(): String {
        return assetsByKey[AssetType.STYLE]!!.info.name
    }

    override fun loadedAssets(): List<ResolvedAsset> {
        return assets.map { it.source }
    }

    override fun getFonts(): Map<String, String> {
        // Fonts that fail to resolve, such as compressed files that openFd rejects, are skipped;
        // without a fonts folder the result is an empty map.
        return assetManager
            .list("fonts")?.mapNotNull { fileName ->
                kotlin.runCatching {
                    Pair(
                        fileName,
                        resolve("fonts/$fileName"),
                    )
                }.getOrNull()
            }?.toMap()
            .orEmpty()
    }

    override fun getPath(source: String): String {
        return if (isApkPath(source)) {
            source
                .removePrefix("apk://")
                .split(":")[0]
        } else {
            source
        }
    }

    override fun getOffset(source: String): Long {
        // The same example yields offset 100; a non-apk source is read from offset 0.
        return if (isApkPath(source)) {
            source
                .removePrefix("apk://")
                .split(":")[1].toLong()
        } else {
            0
        }
    }

    override fun getBundleFiles(): List<String> {
        return try {
            // If any bundle file cannot be listed or resolved, the whole call fails with a
            // RuntimeException.
            assetManager
                .list("apk_bundle")!!
                .map(this::resolveBundleFile)
        } catch (t: Throwable) {
            throw RuntimeException("Unable to load file from apk bundle", t)
        }
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun isApkPath(source: String): Boolean {
        return source.startsWith("apk://")
    }

    override fun getFileName(source: String): String {
        return source
            .split("/")
            .last()
    }

    override fun resolveBundleFile(fileName: String): String {
        return resolve("apk_bundle/$fileName")
    }

    fun resolve(fileName: String): String {
        val descriptor: AssetFileDescriptor = assetManager.openFd(fileName)
        try {
            // A declaredLength of -1, meaning the length is unknown, falls back to the size of the
            // APK file.
            val size = descriptor.declaredLength.takeIf { it != -1L } ?: apkFile.length()
            val offset = descriptor.startOffset
            // Without a start offset the result is just the APK path, which getOffset then reads
            // as offset 0.
            return if (offset != -1L) {
                TextHelper2.formatUs("apk://%s:%d:%d", apkSourceDir, offset, size)
            } else {
                TextHelper2.formatUs("%s", apkSourceDir)
            }
        } finally {
            // The descriptor is closed whether formatting succeeds or not, and close errors are
            // swallowed so they never replace the result.
            try {
                descriptor.close()
            } catch (t: Throwable) {
                // failures while closing are ignored
            }
        }
    }
}
