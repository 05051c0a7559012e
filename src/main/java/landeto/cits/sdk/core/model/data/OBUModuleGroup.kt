/*
 * Defines the fixed set of module groups: FLUX, CITS, FCD and TOLL. Each is a singleton with a
 * string key and mutable connection state. Because every group is an object, its connectionStatus
 * and callback are shared by every holder.
 */
package landeto.cits.sdk.core.model.data

import landeto.cits.sdk.core.model.enums.BMConnectionStatus
import ndrive.UnaryFunction
import ndrive.UnitValue

sealed class OBUModuleGroup(
    var connectionStatus: BMConnectionStatus = BMConnectionStatus.DISCONNECTED,
    var statusChangedCallback: UnaryFunction<in Boolean, UnitValue>? = null
) {

    object FLUX: OBUModuleGroup() {
        override val key: String
            get() = "FLUX"
    }
    object CITS: OBUModuleGroup() {
        override val key: String
            get() = "CITS"
    }
    object FCD: OBUModuleGroup() {
        override val key: String
            get() = "FCD"
    }
    object TOLL: OBUModuleGroup() {
        override val key: String
            get() = "TOLL"
    }

    val isConnected: Boolean
        get() = connectionStatus == BMConnectionStatus.CONNECTED

    /**
     * A status other than CONNECTED or DISCONNECTED leaves both this flag and isConnected false.
     */
    val isDisconnected: Boolean
        get() = connectionStatus == BMConnectionStatus.DISCONNECTED

    abstract val key: String

    companion object {
        /**
         * The list is written by hand, so a new group must be added here too.
         */
        fun values(): List<OBUModuleGroup> = listOf(FLUX, CITS, FCD, TOLL)
    }
}
