/*
 * Result of checking an invite code, with a success flag, an optional message and a status string.
 */
package landeto.cits.sdk.core.model.response.fleet.company

data class CheckInviteCodeMessage(
    override val type: Int,
    val success: Boolean,
    val message: String?,
    val status: String
) : CompanyModuleMessage()
