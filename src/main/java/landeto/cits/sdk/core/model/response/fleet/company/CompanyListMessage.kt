/*
 * Company list result with an optional message; its companies carry no invite codes, unlike those
 * in CompaniesInfoMessage.
 */
package landeto.cits.sdk.core.model.response.fleet.company

import landeto.cits.sdk.core.model.data.BMCompany

data class CompanyListMessage(
    override val type: Int,
    val success: Boolean,
    val message: String?,
    val companies: List<BMCompany>
) : CompanyModuleMessage()
