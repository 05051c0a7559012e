/*
 * Holds a byte count and an error code and compares instances by both fields. toString prints the
 * code through Strings.networkErrorName.
 */
package ndrive

class DownloadState(val bytes: Long, val errorCode: Int) {

    override fun toString(): String {
        val sb = EnumLabels.newBuilder("DownloadState(bytes=").append(bytes)
        return sb.append(", error=").append(Strings.networkErrorName(errorCode)).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadState) return false
        if (bytes != other.bytes) return false
        if (errorCode != other.errorCode) return false
        return true
    }

    override fun hashCode(): Int {
        val bytesCode = bytes
        val errorCode = errorCode.hashCode()
        // Folds the high 32 bits of the count into the low ones, e.g. 2^32+1 becomes 0. A zero
        // error code adds nothing to the hash.
        return (bytesCode xor (bytesCode ushr 32)).toInt() * 31 + if (errorCode == 0) 0 else ArrayUtils.hashOf(errorCode)
    }

}
