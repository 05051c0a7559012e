/*
 * Holds one status string mapped from the JSON name "status". Equality is decided by
 * SharedHelpers.equalObjects on that field, and toString shows it.
 */
package ndrive

import com.google.gson.annotations.SerializedName as JsonName

class RatingResult {
    @JsonName("status")
    private var status: String? = null

    override fun toString(): String {
        return "RatingResult(status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingResult) return false

        if (!SharedHelpers.equalObjects(status, other.status)) return false

        return true
    }

    override fun hashCode(): Int {
        return status?.hashCode() ?: 0
    }
}
