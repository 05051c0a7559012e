/*
 * Company-module message carrying its type, a company id and a reason string.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class ForceDisconnectCompanyMessage(override val type: Int, val companyId: String, val reason: String) : CompanyModuleMessage()
