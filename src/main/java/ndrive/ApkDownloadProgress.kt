/*
 * A serializable snapshot of an APK download: fraction done, target path and an int error code. It
 * has field-wise equality and a toString that prints the error by its network error name.
 */
package ndrive

import java.io.Serializable

class ApkDownloadProgress(
    val progress: Float,
    val apkPath: String,
    val error: Int
) : Serializable {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ApkDownloadProgress -> return false
        }
        when {
            !equalObjects(progress, other.progress) -> return false
            !equalObjects(apkPath, other.apkPath) -> return false
            error != other.error -> return false
        }
        return true
    }

    /**
     * Error 0 hashes as 0 and other codes hash by ordinal. Equal codes therefore always hash
     * alike, matching equals on the raw code.
     */
    override fun hashCode(): Int {
        var result = progress.hashCode()
        result = 31 * result + apkPath.hashCode()
        // 0 stands for no error
        result = 31 * result + if (error == 0) 0 else ArrayUtils.ordinal(error)
        return result
    }

    override fun toString(): String =
        "ApkDownloadProgress(progress=$progress, apkPath=$apkPath, error=${ErrorTexts.networkErrorName(error)})"
}
