/*
 * Tracks which OBU module groups are switched on or off, asks the OBU proxy over the websocket to
 * apply that set, and turns the proxy's replies into per-group connection statuses. Enable and
 * disable calls first arm a two-second result callback on the group. They then move the group
 * between the shared enabled and disabled sets and send the enabled keys if the proxy socket is
 * ready. A client-update reply or a per-module status message later settles that callback with
 * true; otherwise the main-thread timeout settles it with false. CITS status changes are also
 * forwarded to the constructor callback.
 */
package landeto.cits.sdk.core.manager

import android.os.Handler
import android.os.Looper

import landeto.cits.sdk.core.http.CITSWebSocketManager
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.ConnectionStatusListener
import landeto.cits.sdk.core.model.data.OBUModuleGroup
import landeto.cits.sdk.core.model.enums.BMConnectionStatus
import landeto.cits.sdk.core.model.response.obu.ConnectionStatusUpdate
import landeto.cits.sdk.core.utils.OBUProxyWrapperUtil
import ndrive.UnaryFunction
import ndrive.UnitValue

internal class OBUConnectionManager(private val webSocketManager: CITSWebSocketManager,
                                    private val citsModuleConnectionChangedCallback: (Boolean) -> Unit) {

    companion object {
        private const val TAG = "OBUConnectionManager"
        private const val SUCCESS = "success"

        /**
         * These sets live in the companion, so every instance shares them and they outlive any one
         * instance; updateModuleGroup always removes a group from one set as it adds it to the
         * other.
         */
        val enabledOBUModuleGroups: MutableSet<OBUModuleGroup> = mutableSetOf()
        /**
         * Starts with all four groups disabled and none enabled; destroy restores this state.
         */
        val disabledOBUModuleGroups: MutableSet<OBUModuleGroup> = mutableSetOf(
            OBUModuleGroup.FLUX,
            OBUModuleGroup.FCD,
            OBUModuleGroup.CITS,
            OBUModuleGroup.TOLL
        )

        private val allOBUModuleGroups
            get() = OBUModuleGroup.values()

        /**
         * Recomputed on every read in the set's insertion order; this list is what gets sent to
         * the proxy and logged.
         */
        val enabledOBUModuleGroupKeys: List<String>
            get() = enabledOBUModuleGroups.map { it.key }

    }

    /**
     * Uses the main looper, so the two-second timeouts run on the main thread.
     */
    private var moduleCallBackHandler = Handler(Looper.getMainLooper())
    /**
     * Module updates are sent only while this is true; otherwise changes stay in the local sets.
     */
    var usingOBUProxy: Boolean = false

    var connectionStatusListener: ConnectionStatusListener? = null
    /**
     * Shares this manager's websocket to send speed trap events.
     */
    val speedTrapEventManager = SpeedTrapEventManager(webSocketManager)

    // Reports false if the module group does not change its status within 2 seconds
    private fun callbackTimeOut(moduleGroup: OBUModuleGroup,
                                callback: ((Boolean) -> Unit)? = null) {

        // If nothing settles the group within 2000 ms, the pending callback is dropped and the
        // caller receives false.
        val timeout = Runnable {
            moduleGroup.statusChangedCallback = null
            callback?.invoke(false)
        }
        moduleCallBackHandler.postDelayed(timeout, 2000)

        // When a status reply invokes this wrapper, it removes this group's pending timeout from
        // moduleCallBackHandler and then passes the reply's result on.
        moduleGroup.statusChangedCallback = object : UnaryFunction<Boolean, UnitValue> {
            override fun invoke(p1: Boolean): UnitValue {
                moduleCallBackHandler.removeCallbacks(timeout)
                callback?.invoke(p1)
                return UnitValue
            }
        }
    }

    /**
     * The group is moved to the other set before sending, so the request always carries the full
     * enabled list; for example, enabling FCD while CITS is on sends both keys, CITS first.
     */
    private fun updateModuleGroup(enable: Boolean, moduleGroup: OBUModuleGroup) {
        if (enable)  {
            enabledOBUModuleGroups.add(moduleGroup)
            disabledOBUModuleGroups.remove(moduleGroup)
        } else {
            enabledOBUModuleGroups.remove(moduleGroup)
            disabledOBUModuleGroups.add(moduleGroup)
        }

        updateObuModuleGroups()
    }

    /**
     * If the socket is not ready or the proxy is not in use, nothing is sent or queued; only the
     * sets reflect the change.
     */
    private fun updateObuModuleGroups() {
        if (usingOBUProxy && webSocketManager.readyToSend) {
            CITSLogger.logInfo(TAG, "[Location DEBUG] Trying to update OBU modules. Enabled modules: $enabledOBUModuleGroupKeys")
            val sent = webSocketManager.updateOBUProxyModuleGroups(enabledOBUModuleGroupKeys)
            if (!sent) CITSLogger.logInfo(TAG, "[Location DEBUG] Tried to send module update request, but failed.")
        } else {
            CITSLogger.logInfo(TAG, "[Location DEBUG] Could not send module update request")
        }
    }

    /**
     * Returns the shared sets to their starting state; connection statuses and pending callbacks
     * on the groups are left as they are.
     */
    fun destroy() {
        enabledOBUModuleGroups.clear()
        disabledOBUModuleGroups.addAll(OBUModuleGroup.values())
    }

    fun disableModuleGroup(moduleGroup: OBUModuleGroup, callback: ((Boolean) -> Unit)? = null) {
        CITSLogger.logInfo(TAG, "[Location DEBUG] Trying to disable module: ${moduleGroup.key}")
        // Armed before the request goes out, so a reply handled afterwards finds the callback in
        // place.
        callbackTimeOut(moduleGroup, callback)
        updateModuleGroup(false, moduleGroup)
    }

    fun enableModuleGroup(moduleGroup: OBUModuleGroup, callback: ((Boolean) -> Unit)? = null) {
        CITSLogger.logInfo(TAG, "Trying to enable module: ${moduleGroup.key}")
        callbackTimeOut(moduleGroup, callback)
        updateModuleGroup(true, moduleGroup)
    }

    fun isCitsModuleEnabled(): Boolean = enabledOBUModuleGroups.contains(OBUModuleGroup.CITS)

    /**
     * Treats groups already in the enabled set as live: they leave the disabled set and, except
     * CITS, are marked connected without settling any callback.
     */
    internal fun onHelloMessageReceived() {
        CITSLogger.logInfo(TAG, "Initial OBU modules connected: $enabledOBUModuleGroupKeys")
        enabledOBUModuleGroups.forEach {
            disabledOBUModuleGroups.remove(it)
            if (it is OBUModuleGroup.CITS) return@forEach  // CITS is listened through citsModuleConnectionChangedCallback
            it.connectionStatus = BMConnectionStatus.CONNECTED
        }
    }

    /**
     * A reply counts only if it unwraps to JSON that has a success field. A reply with success
     * false changes nothing, so pending callbacks are left to the timeout, which reports false.
     */
    internal fun handleClientUpdateResponse(response: String) {
        CITSLogger.logInfo(TAG, "[Location DEBUG] handleClientUpdateResponse()")

        val unwrapped = OBUProxyWrapperUtil.unwrapAsJSONObject(response)
        if (unwrapped == null) {
            CITSLogger.logInfo(TAG, "[Location DEBUG] Client update: could not parse message.")
            return
        }

        if (!unwrapped.has(SUCCESS)) {
            CITSLogger.logInfo(TAG, "[Location DEBUG] Client update: response had no `$SUCCESS` value.")
            return
        }

        val clientUpdateSuccess = unwrapped.getBoolean(SUCCESS)
        CITSLogger.logInfo(TAG, "[Location DEBUG] Client update successful: $clientUpdateSuccess")
        if (clientUpdateSuccess == true) {

            // Enabled groups other than CITS become CONNECTED and settle their callback once with
            // true; CITS status comes only from status updates.
            for (enabledModuleGroup in enabledOBUModuleGroups) {
                CITSLogger.logInfo(TAG, "[Location DEBUG] ${enabledModuleGroup.key} enabled")
                if (enabledModuleGroup == OBUModuleGroup.CITS) continue
                enabledModuleGroup.connectionStatus = BMConnectionStatus.CONNECTED
                enabledModuleGroup.statusChangedCallback?.invoke(true)
                enabledModuleGroup.statusChangedCallback = null
            }

            // Disabled groups, CITS included, become DISCONNECTED; true here means the disable
            // took effect.
            for (disabledModuleGroup in disabledOBUModuleGroups) {
                CITSLogger.logInfo(TAG, "[Location DEBUG] ${disabledModuleGroup.key} disabled")
                disabledModuleGroup.connectionStatus = BMConnectionStatus.DISCONNECTED
                disabledModuleGroup.statusChangedCallback?.invoke(true)
                disabledModuleGroup.statusChangedCallback = null
            }
        }
    }

    internal fun handleConnectionStatusUpdate(connectionStatusUpdate: String) {
        CITSLogger.logInfo(TAG, "[Location DEBUG] handleConnectionStatusUpdate()")

        val moduleStatusUpdate = ConnectionStatusUpdate.fromMessage(connectionStatusUpdate) ?: return
        CITSLogger.logInfo(TAG, "[Location DEBUG] Module connection status update received for ${moduleStatusUpdate.module}: ${moduleStatusUpdate.status}")
        CITSLogger.logInfo(TAG, "Module connection status update received for ${moduleStatusUpdate.module}: ${moduleStatusUpdate.status}")

        // Any status text other than connected or reconnecting, for example an unrecognised value,
        // maps to DISCONNECTED.
        val connectionStatus = when(moduleStatusUpdate.status) {
            "connected" -> BMConnectionStatus.CONNECTED
            "reconnecting" -> BMConnectionStatus.RECONNECTING
            else -> BMConnectionStatus.DISCONNECTED
        }

        allOBUModuleGroups
            .find{ it.key == moduleStatusUpdate.module }
            ?.let{
                it.connectionStatus = connectionStatus

                // Reconnecting is not a final answer, so the callback stays armed and the timeout
                // may still report false.
                if (connectionStatus != BMConnectionStatus.RECONNECTING) {
                    it.statusChangedCallback?.invoke(true)
                    it.statusChangedCallback = null
                }

                // Only CONNECTED and DISCONNECTED reach the CITS callback; RECONNECTING is not
                // forwarded.
                if (it == OBUModuleGroup.CITS) {
                    when {
                        it.connectionStatus == BMConnectionStatus.CONNECTED -> citsModuleConnectionChangedCallback(true)
                        it.connectionStatus == BMConnectionStatus.DISCONNECTED -> citsModuleConnectionChangedCallback(false)
                    }
                }

            }

            ?: run { CITSLogger.logInfo(TAG, "Could not handle module update message, ${moduleStatusUpdate.module} is unknown.") }
    }


}
