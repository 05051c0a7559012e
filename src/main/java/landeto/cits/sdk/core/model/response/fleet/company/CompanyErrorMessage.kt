/*
 * Error result whose message is non-null, unlike the optional messages in CheckInviteCodeMessage
 * and CompanyListMessage.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CompanyErrorMessage(
    override val type: Int,
    val success: Boolean,
    val message: String
) : CompanyModuleMessage()
