/*
 * Keeps a single traffic-light portal: an array indexed by each light's uniformIndex that holds
 * only lights sharing one commonID. Add, remove and update events arrive through the synchronized
 * onBaseEvent methods, which check the lane indexes, change the array and then call
 * onPortalChanged. That method logs the portal and clears currentCommonId once the portal is
 * empty. It then hands a copy of the array, or null when empty, to the callback through
 * runOnMainThread, first cancelling any notification still pending, so a burst of adds and
 * removals within 100 ms produces one callback.
 */
package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.extensions.runOnMainThread
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.response.TrafficLight
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/*
Types for event handling
 */

typealias OnPortalChanged = (portal: Array<TrafficLight?>?) -> Unit

class CITSTrafficLightManager(private val portalChangeCallback: OnPortalChanged) {

    companion object {
        private const val TAG = "CITSTrafficLightManager"
        /**
         * ADD_DELAY is the wait in milliseconds before notifying after an add or a removal; any
         * later change within this window cancels that notification.
         */
        private const val ADD_DELAY = 100L
    }

    /**
     * The current traffic-light portal
     *
     * @return the current portal. Each one of the elements can be null if the traffic light is not available
     */
    var currentPortal: Array<TrafficLight?> = arrayOf()
        private set

    /**
     * currentCommonId is the commonID shared by every light in currentPortal; it is null while the
     * portal is empty.
     */
    private var currentCommonId: String? = null

    /**
     * invokeCallbackJob holds the last scheduled notification, so that the next change can cancel
     * it.
     */
    private var invokeCallbackJob: Job? = null

    /**
     * A private method that logs the current status of the traffic-light portal and sets the current commonId
     *
     * It is called when some traffic light is added/updated/removed
     *
     * @param delayed if true there is a little delay on the portal change callback
     * @param log if true the portal change is logged
     */
    private fun onPortalChanged(delayed: Boolean = false, log: Boolean = true) {
        invokeCallbackJob?.cancel()

        // the portal info as a string
        val currentPortalNullable: Array<TrafficLight?>? by lazy {
            // The lazy copy is computed once, when the log string is built, so the log and the
            // callback see the same snapshot. Later writes into currentPortal do not reach the
            // array the callback receives.
            if (currentPortal.isEmpty()) {
                null
            } else {
                currentPortal.copyOf()
            }
        }
        val logString = StringBuilder().apply {
            currentPortalNullable?.forEachIndexed { index, trafficLight ->
                append("$index: $trafficLight\n")
            }
        }

        // log the portal info
        if (log)
            CITSLogger.logInfo(TAG, "portal($currentCommonId) changed with:\n${if (logString.isEmpty()) "empty" else logString}")

        // set the commonId to null if the portal currentPortal is empty
        currentCommonId = if (currentPortalNullable == null || currentPortalNullable!!.isEmpty()) null else currentCommonId

        // notify the current portal
        invokeCallbackJob = if (delayed) {
            // Adds and removals wait ADD_DELAY. Updates take the immediate branch, which also
            // cancels a pending delayed notification and sends the current state at once.
            runOnMainThread {
                delay(ADD_DELAY)
                portalChangeCallback.invoke(currentPortalNullable)
            }
        } else {
            runOnMainThread {
                portalChangeCallback.invoke(currentPortalNullable)
            }
        }
    }

    /**
     * The callback for event added
     *
     * It is executed when a traffic light is added
     *
     * @param event the added event
     */
    @Synchronized
    fun onBaseEventAdded(event: BaseEvent) {
        // check if the event is a TrafficLight
        val trafficLight = (event as? TrafficLight) ?: return

        // create a new current portal or add the traffic light to the existing one
        if (trafficLight.trafficLightInfo.commonID == currentCommonId) {
            // With the same commonID, the index must fit the existing portal, because the portal
            // is never resized here.
            if (trafficLight.laneInfo.uniformIndex !in currentPortal.indices) {
                CITSLogger.logInfo(TAG, "Traffic light ignored, uniformIndex out of portal range: $trafficLight")
                return
            }
            CITSLogger.logInfo(TAG, "Traffic light commonId is same of commonId: $currentCommonId and added to current portal")
        } else {
            val maxUniformIndex = trafficLight.laneInfo.maxUniformIndex
            // A different commonID starts a new portal of size maxUniformIndex + 1. Int.MAX_VALUE
            // is rejected because that size would overflow, and the light's own index must fall
            // within the new portal. For example, maxUniformIndex 2 and uniformIndex 1 give [null,
            // light, null].
            if (maxUniformIndex < 0 || maxUniformIndex >= Int.MAX_VALUE ||
                trafficLight.laneInfo.uniformIndex !in 0..maxUniformIndex
            ) {
                CITSLogger.logInfo(TAG, "Traffic light ignored, invalid lane indexes: $trafficLight")
                return
            }
            // Replacing the portal drops every light of the previous commonID without any removal
            // being reported for them.
            currentCommonId = trafficLight.trafficLightInfo.commonID
            currentPortal = Array(trafficLight.laneInfo.maxUniformIndex + 1) { null }
            CITSLogger.logInfo(TAG, "Traffic light commonId is not same and new portal is started with commonId: $currentCommonId")
        }

        CITSLogger.logInfo(TAG, "Traffic light added: $trafficLight")
        // A light already stored at this index is overwritten.
        currentPortal[trafficLight.laneInfo.uniformIndex] = trafficLight
        // notify that the traffic light portal changed
        onPortalChanged(true)
    }

    /**
     * The callback for event removal
     *
     * It is executed when a traffic light is removed
     *
     * @param event the removed event
     */
    @Synchronized
    fun onBaseEventRemoved(event: BaseEvent) {
        // check if the event is a TrafficLight
        val trafficLight = (event as? TrafficLight) ?: return

        // The removal is logged before the commonID check, so removals of lights outside the
        // current portal are also logged but change nothing.
        CITSLogger.logInfo(TAG, "Traffic light removed: $trafficLight")
        // remove the traffic light from the current portal
        if (trafficLight.trafficLightInfo.commonID == currentCommonId) {
            if (trafficLight.laneInfo.uniformIndex !in currentPortal.indices) {
                CITSLogger.logInfo(TAG, "Traffic light ignored, uniformIndex out of portal range: $trafficLight")
                return
            }
            CITSLogger.logInfo(TAG, "Traffic light removed from the portal with commonId: $currentCommonId")
            currentPortal[trafficLight.laneInfo.uniformIndex] = null
            // if all the traffic is removed, clean the portal
            if (currentPortal.all { it == null }) {
                // Once every slot is null, the portal is reset to empty, which makes
                // onPortalChanged clear currentCommonId and pass null to the callback.
                currentPortal = arrayOf()
            }
            // notify that the traffic light portal changed
            onPortalChanged(true)
        }
    }

    /**
     * The callback for event updated
     *
     * It is executed when a traffic light is updated
     *
     * @param event the updated event
     */
    @Synchronized
    fun onBaseEventUpdated(event: BaseEvent) {
        // check if the event is a TrafficLight
        val trafficLight = (event as? TrafficLight) ?: return
        // update the current portal with the current information
        if (trafficLight.trafficLightInfo.commonID == currentCommonId) {
            if (trafficLight.laneInfo.uniformIndex !in currentPortal.indices) {
                CITSLogger.logInfo(TAG, "Traffic light ignored, uniformIndex out of portal range: $trafficLight")
                return
            }
            // Updates only replace a slot inside the current portal and are not logged. Lights
            // with another commonID are ignored rather than starting a new portal.
            currentPortal[trafficLight.laneInfo.uniformIndex] = trafficLight
            // notify that the traffic light portal changed
            onPortalChanged(log = false)
        }
    }
}
