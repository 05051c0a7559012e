/*
 * Holds a street's name, house number id, route type and shield number as a serializable value
 * with equality over all four fields.
 */
package ndrive

import java.io.Serializable

/**
 * Street info which contains street name, house number id, route type and shield number
 */
class StreetInfo2(
        val name: String?,
        val houseNumberId: String?,
        val routeType: Int?,
        val shieldNumber: String?
) : Serializable {
    override fun toString(): String {
        return "StreetInfo(name=$name, houseNumberId=$houseNumberId, routeType=$routeType, shieldNumber=$shieldNumber)"
    }

    /**
     * Two instances are equal only when all four fields match, with a null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreetInfo2) return false

        if (name != other.name) return false
        if (houseNumberId != other.houseNumberId) return false
        if (routeType != other.routeType) return false
        if (shieldNumber != other.shieldNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same four fields as equals, so equal instances hash alike; a null field adds 0,
        // so an all-null instance hashes to 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (houseNumberId?.hashCode() ?: 0)
        result = 31 * result + (routeType?.hashCode() ?: 0)
        result = 31 * result + (shieldNumber?.hashCode() ?: 0)
        return result
    }
}
