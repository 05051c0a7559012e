/*
 * Carries one seen flag, read and written under the JSON name seen.
 */
package ndrive

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Represents a seen report.
 *
 * @property isSeen Whether the report was seen.
 */
data class SeenReport(@field:JsonName("seen")
                      val isSeen: Boolean) {
    override fun toString(): String = "Report(isSeen=$isSeen)"
}
