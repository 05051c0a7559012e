/*
 * Connection outcome for one company; the invite code and message may be null.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CompanyConnection(
    val companyId: String,
    val connected: Boolean,
    val inviteCode: String?,
    val message: String?
)
