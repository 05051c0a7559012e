/*
 * Pairs a user with a report, read and written under the JSON keys user and report.
 */
package ndrive

import com.google.gson.annotations.SerializedName as JsonName
import landeto.cits.sdk.core.model.data.User

data class Rating(@JsonName("user") val user: User,
                  @JsonName("report") val report: SeenReport)
