/*
 * Holds a success flag and a list of companies, each paired with its invite code.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CompaniesInfoMessage(
    override val type: Int,
    val success: Boolean,
    val companies: List<CompanyDetails>
) : CompanyModuleMessage()
