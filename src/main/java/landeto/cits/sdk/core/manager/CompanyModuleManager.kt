/*
 * Reads the Company module's messages that arrive through the OBU proxy: each is unwrapped, its
 * int type picks the message class, and the parsed message goes to the listener. An unknown type
 * or a message that can't be read is only logged.
 */
package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.enums.CompanyModuleMessageType
import landeto.cits.sdk.core.model.response.fleet.company.*
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import kotlin.reflect.KClass

/**
 * Only parses and dispatches incoming messages, feeding one listener slot that is replaced by
 * assignment and cleared by destroy.
 */
class CompanyModuleManager(private val webSocketManager: CITSWebSocketManager) {

    /**
     * A single slot: a message that parses while this is null is dropped silently, after the
     * parsing work is done.
     */
    var companyModuleListener: ((CompanyModuleMessage) -> Unit)? = null

    /**
     * The when covers every enum constant plus null, so a new CompanyModuleMessageType constant
     * needs a branch here. CONNECT_COMPANY and DISCONNECT_COMPANY both map to
     * CompanyConnectMessage, so the listener cannot tell them apart by class alone.
     */
    private fun messageClass(type: CompanyModuleMessageType?): KClass<out CompanyModuleMessage>? = when (type) {
        CompanyModuleMessageType.ERROR -> CompanyErrorMessage::class
        CompanyModuleMessageType.COMPANY_LIST -> CompanyListMessage::class
        CompanyModuleMessageType.GET_COMPANY -> CompanyInfoMessage::class
        CompanyModuleMessageType.CONNECT_COMPANY, CompanyModuleMessageType.DISCONNECT_COMPANY -> CompanyConnectMessage::class
        CompanyModuleMessageType.SUGGESTED_COMPANY -> SuggestedCompanyMessage::class
        CompanyModuleMessageType.FORCE_DISCONNECT_COMPANY -> ForceDisconnectCompanyMessage::class
        CompanyModuleMessageType.GET_COMPANIES -> CompaniesInfoMessage::class
        CompanyModuleMessageType.CHECK_INVITE_CODE -> CheckInviteCodeMessage::class
        CompanyModuleMessageType.CONNECT_COMPANY_REF_CODE -> CompanyConnectIncludingRefCodeMessage::class
        null -> null
    }

    fun unwrapCompanyModuleMessage(message: String) {
        val json = OBUProxyWrapperUtil.unwrapAsJSONObject(message)
        if (json == null) {
            CITSLogger.logError(TAG, "Error unwrapping Company Module message")
            return
        }
        // optInt returns -1 when "type" is missing or not numeric; only a null from fromInt or
        // messageClass is logged as unknown.
        val clss = messageClass(CompanyModuleMessageType.fromInt(json.optInt(TYPE, -1)))
        if (clss == null) {
            CITSLogger.logError(TAG, "Unknown Company Module message: $json")
            return
        }
        // The JSON is turned back into text for fromMessage; a null result there is dropped
        // without a log, unlike the two failures above.
        CompanyModuleMessage.fromMessage(json.toString(), clss)?.let { companyModuleListener?.invoke(it) }
    }

    /**
     * Only clears the listener; the manager stays usable, and a new listener may be assigned
     * afterwards.
     */
    fun destroy() {
        companyModuleListener = null
    }

    companion object {
        private const val TAG = "CompanyModuleManager"
        private const val TYPE = "type"
    }
}
