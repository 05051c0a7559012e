/*
 * Same fields as CompanyConnection, except that inviteCode and the added refCode are non-nullable;
 * only message may be null.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CompanyConnectionIncludingRefCode(
    val companyId: String,
    val connected: Boolean,
    val inviteCode: String,
    val refCode: String,
    val message: String?
)
