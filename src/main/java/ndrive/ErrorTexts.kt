/*
 * Names of the APK download error codes kept in ApkDownloadProgress.error: 1 network unavailable,
 * 2 download failed, 3 storage full (the order of the error screen's messages); 0 is no error.
 */
package ndrive

object ErrorTexts {
    @JvmStatic
    fun networkErrorName(error: Int): String = when (error) {
        0 -> "null"
        1 -> "NETWORK_UNAVAILABLE"
        2 -> "DOWNLOAD_FAILED"
        3 -> "STORAGE_FULL"
        else -> throw IllegalArgumentException("Unknown download error $error")
    }
}
