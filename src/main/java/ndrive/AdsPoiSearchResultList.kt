/*
 * Holds an optional list of AdPoi read from the "data" key. Equality compares only that list, and
 * toString prints it.
 */
package ndrive

import com.google.gson.annotations.SerializedName

class AdsPoiSearchResultList {
    @SerializedName("data")
    private var data: List<AdPoi>? = null

    override fun toString(): String =
        "AdsPoiSearchResultList(data=$data)"

    fun getData(): List<AdPoi>? {
        return data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the same class can match; two instances whose data are both null are equal.
        if (!(other is AdsPoiSearchResultList)) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int = data?.hashCode() ?: 0
}
