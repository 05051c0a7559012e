/*
 * Pairs a user with a report, read and written under the JSON keys user and report.
 */
package ndrive

import com.google.gson.annotations.SerializedName as JsonName

data class Rating(@JsonName("user") val user: ReportUser,
                  @JsonName("report") val report: SeenReport)
