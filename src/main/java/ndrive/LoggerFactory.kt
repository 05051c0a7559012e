/*
 * A class's logger under the names ApkAssetLoader asks for it by: LoggerFactory.of(item).logger()
 * is AppLog.of(item)'s logger.
 */
package ndrive

object LoggerFactory {
    @JvmStatic
    fun of(item: Any): AppLog.Builder = AppLog.of(item)
}

fun AppLog.Builder.logger(): Logger2 = build()
