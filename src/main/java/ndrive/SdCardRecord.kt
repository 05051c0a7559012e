/*
 * Holds a card's title and cid plus a mutable name, with equality and hashing over all three.
 */
package ndrive

class SdCardRecord(
    val title: String,
    val cid: String?
) {
    /**
     * name is part of equals and hashCode, so changing it after the record is placed in a
     * hash-based collection changes its hash there.
     */
    var name: String? = null

    override fun toString(): String =
        "SdCardRecord(title=$title, name=$name, cid=$cid)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SdCardRecord) {
            return false
        }
        return title == other.title && name == other.name && cid == other.cid
    }

    /**
     * Computes (title.hash * 31 + name.hash) * 31 + cid.hash, where a null name or cid contributes
     * 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode() * 31
        result = (result + (name?.hashCode() ?: 0)) * 31
        return result + (cid?.hashCode() ?: 0)
    }
}
