/*
 * Pairs a company with its invite code, and neither may be null.
 */
package landeto.cits.sdk.core.model.response.fleet.company

import landeto.cits.sdk.core.model.data.BMCompany

data class CompanyDetails(
    val inviteCode: String,
    val company: BMCompany
)
