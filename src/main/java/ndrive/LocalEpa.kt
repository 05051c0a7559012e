/*
 * Value type describing a local file by path, sku, resource type, crc and cor3Version. equals,
 * hashCode and toString all cover the same five fields.
 */
package ndrive

/**
 * Describes a local EPA file.
 */
class LocalEpa(
        val path: String,
        val sku: String,
        val fileType: ResourceType,
        val crc: Long,
        val cor3Version: String) {

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + fileType.hashCode()
        // The 64-bit crc is folded by xoring its high half into the low half before truncating.
        // Example: crc 0x100000001 folds to 0x100000000, whose Int value is 0.
        result = 31 * result + (crc xor crc.ushr(32)).toInt()
        result = 31 * result + cor3Version.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalEpa) return false

        if (!equalObjects(path, other.path)) return false
        if (!equalObjects(sku, other.sku)) return false
        // Compares resource types with equals rather than identity.
        if (fileType != other.fileType) return false
        if (crc != other.crc) return false
        if (!equalObjects(cor3Version, other.cor3Version)) return false

        return true
    }

    override fun toString(): String {
        return "LocalEpa(path=$path, sku=$sku, fileType=$fileType, crc=$crc, cor3Version=$cor3Version)"
    }

}
