/*
 * Result of a connect request that holds a single connection whose invite and reference codes are
 * non-null.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CompanyConnectIncludingRefCodeMessage(
    override val type: Int,
    val success: Boolean,
    val connection: CompanyConnectionIncludingRefCode
) : CompanyModuleMessage()
