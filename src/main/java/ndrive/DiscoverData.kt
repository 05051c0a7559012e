/*
 * Serializable value describing one discover entry: order, backend, tag, fallback drawable, URI,
 * ids and two name forms. `equals`, `hashCode` and `toString` all cover the same nine fields, so
 * equal objects hash alike.
 */
package ndrive

import java.io.Serializable

class DiscoverData(
    @JvmField val order: Int,
    @JvmField val source: ScheduleProvider,
    @JvmField val tagId: String,
    @JvmField val fallbackDrawable: Int,
    @JvmField val uri: String,
    @JvmField val uriVariable: String,
    @JvmField val ids: List<String>,
    @JvmField val uppercaseName: String,
    @JvmField val lowercaseName: String
) : Serializable {

    /** The entry's sort key (ByKeyComparator orders entries by it): its order. */
    val key: Int get() = order

    /**
     * The output is shaped like "DiscoverData(order=1, source=..., ..., lowercaseName=x)".
     */
    override fun toString(): String {
        return CharSequenceUtils.finish(EnumLabels.newBuilder("DiscoverData(order=").append(order).append(", source=").append(source).append(", tagId=").append(tagId).append(", fallbackDrawable=").append(fallbackDrawable).append(", uri=").append(uri).append(", uriVariable=").append(uriVariable).append(", ids=").append(ids).append(", uppercaseName=").append(uppercaseName).append(", lowercaseName="), lowercaseName, ')')
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field, starting from
     * `order`. For example, order 2 gives 62, and then (source hash + 62) * 31. `lowercaseName` is
     * added last without a multiply.
     */
    override fun hashCode(): Int {
        val i = order * 31
        val i1 = (source.hashCode() + i) * 31
        val i2 = (HashUtils.combine(tagId, i1, 31) + fallbackDrawable) * 31
        val a = HashUtils.combine(uri, i2, 31)
        val a1 = HashUtils.combine(uriVariable, a, 31)
        val e = HashUtils.combine(ids, a1, 31)
        val a2 = HashUtils.combine(uppercaseName, e, 31)
        return lowercaseName.hashCode() + a2
    }

    /**
     * Compares every field by value, including the `ids` list by its elements.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscoverData) return false
        val method = other as DiscoverData
        if (this.order != method.order) return false
        if (this.source != method.source) return false
        if (this.tagId != method.tagId) return false
        if (this.fallbackDrawable != method.fallbackDrawable) return false
        if (this.uri != method.uri) return false
        if (this.uriVariable != method.uriVariable) return false
        if (this.ids != method.ids) return false
        if (this.uppercaseName != method.uppercaseName) return false
        return if (this.lowercaseName == method.lowercaseName) true else false
    }
}
