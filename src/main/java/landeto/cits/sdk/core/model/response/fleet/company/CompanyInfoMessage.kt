/*
 * Result for a single company that holds the company and its invite code as direct fields rather
 * than in a CompanyDetails.
 */
package landeto.cits.sdk.core.model.response.fleet.company

import landeto.cits.sdk.core.model.data.BMCompany

data class CompanyInfoMessage(
    override val type: Int,
    val success: Boolean,
    val inviteCode: String,
    val company: BMCompany
) : CompanyModuleMessage()
