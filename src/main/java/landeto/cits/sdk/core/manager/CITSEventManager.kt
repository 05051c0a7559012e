/*
 * Keeps an ordered in-memory list of events keyed by eventID, fed by analyzeMessage with parsed
 * JSON. Each message is classified in a fixed order: priority response, timestamp, deletion,
 * error, then parking, general and unknown. Non-parking events go through analyzeBaseEvent, which
 * adds, replaces or deletes list entries and notifies the event listener and the traffic light
 * manager in step. Parking and slow-moving-vehicle events are only forwarded to their listeners
 * and are never stored, and errors go to the constructor callback.
 */
package landeto.cits.sdk.core.manager

import landeto.cits.sdk.core.extensions.getGeneralEvent
import landeto.cits.sdk.core.extensions.getParkingEvent
import landeto.cits.sdk.core.extensions.getSlowMovingVehicleEvent
import landeto.cits.sdk.core.extensions.isErrorEvent
import landeto.cits.sdk.core.extensions.isEventDeletion
import landeto.cits.sdk.core.extensions.isTLCPriorityResponse
import landeto.cits.sdk.core.extensions.isTimestamp
import landeto.cits.sdk.core.interfaces.CITSEventListener
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.interfaces.CITSParkingEventListener
import landeto.cits.sdk.core.interfaces.CITSSlowMovingVehicleEventListener
import landeto.cits.sdk.core.interfaces.CITSTrafficLightListener
import landeto.cits.sdk.core.model.response.TLCPriority
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import landeto.cits.sdk.core.model.response.generalObjects.UnknownEvent
import landeto.cits.sdk.core.model.response.parking.BaseParkingEvent
import landeto.cits.sdk.core.model.response.special.ErrorType
import landeto.cits.sdk.core.model.response.special.Timestamp
import org.json.JSONException
import org.json.JSONObject

internal class CITSEventManager(private val errorEventCallback: (ErrorType) -> Unit) {

    companion object {
        private const val TAG = "EventManager"
    }

    /**
     * Holds events in arrival order, at most one per eventID, because only addEvent inserts and it
     * replaces any existing entry with the same ID.
     */
    private val allEvents = arrayListOf<BaseEvent>()

    var parkingEventListener: CITSParkingEventListener? = null
    var eventListener: CITSEventListener? = null
    var slowMovingVehicleEventListener: CITSSlowMovingVehicleEventListener? = null

    var trafficLightListener: CITSTrafficLightListener? = null
        set(value) {
            field = value
        }

    /**
     * The lambda reads trafficLightListener each time it fires, so a listener set after
     * construction still receives results.
     */
    private val trafficLightManager = CITSTrafficLightManager { trafficLights ->
            this.trafficLightListener?.onTrafficLightPortal(trafficLights)
        }

    /**
     * Returns true when the eventID is new and has been appended at the end. Returns false when an
     * entry with that ID was replaced.
     */
    private fun addEvent(event: BaseEvent): Boolean {
        var eventExistingIndex = -1
        // return@forEachIndexed only moves on to the next element, so the -1 check is what keeps
        // the first match.
        allEvents.forEachIndexed { index, baseEvent ->
            if (eventExistingIndex == -1 && baseEvent.info.eventID == event.info.eventID) {
                eventExistingIndex = index
                return@forEachIndexed
            }
        }
        // For IDs [A,B,C], an update to A removes index 0, leaving a size of 2, then inserts at
        // index 0, giving [A',B,C]. The insert index never exceeds the shrunken size, so add
        // cannot throw.
        return if (eventExistingIndex > -1) {
            allEvents.removeAt(eventExistingIndex)
            allEvents.add(eventExistingIndex, event) // Mantenho o evento na mesma posição.
            CITSLogger.logDebug(TAG, "Existing event updated: ${event.info.eventID}")
            return false
        } else {
            allEvents.add(event)
            CITSLogger.logDebug(TAG, "New event added: ${event.info.eventID}")
            true
        }
    }

    /**
     * Returns a shallow copy, so callers can iterate while the manager keeps changing the list.
     * The event objects themselves are shared.
     */
    val actualEvents: ArrayList<BaseEvent>
        get() = ArrayList(allEvents)

    private fun addUnknownEvent(json: JSONObject) = analyzeBaseEvent(UnknownEvent(json))

    fun analyzeMessage(json: JSONObject) {

        // Order matters: the four special checks take precedence over event parsing.
        when {
            json.isTLCPriorityResponse() -> analyzeTLCPriorityResponse(json)
            json.isTimestamp() -> analyzeTimestamp(json)
            json.isEventDeletion() -> analyzeDeleteEvent(json)
            json.isErrorEvent() -> analyzeErrorEvent(json)
            else ->
                json.getParkingEvent()?.let {
                    analyzeBaseParkingEvent(it)
                } ?: json.getGeneralEvent()?.let {
                    analyzeBaseEvent(it)
                } ?: addUnknownEvent(json)
        }
    }

    /**
     * A null isDeleted counts as not deleted. On deletion, the traffic light manager is told about
     * the incoming event even when no stored entry has that ID.
     */
    private fun analyzeBaseEvent(event: BaseEvent) {

        if (event.info.isDeleted == true) {
            trafficLightManager.onBaseEventRemoved(event)
            deleteEvent(event.info.eventID)
        } else if (addEvent(event)) {
            this.eventListener?.onEventAdded(event)
            trafficLightManager.onBaseEventAdded(event)
        } else {
            this.eventListener?.onEventChanged(event)
            trafficLightManager.onBaseEventUpdated(event)
        }
    }

    private fun analyzeBaseParkingEvent(event: BaseParkingEvent) {
        this.parkingEventListener?.onParkingEventAdded(event)
    }

    /**
     * If the Timestamp constructor fails, the error is logged and the message is dropped.
     * Otherwise the timestamp is stored like any event under its eventID.
     */
    private fun analyzeTimestamp(json: JSONObject) {

        try {
            analyzeBaseEvent(Timestamp(json))
        } catch (ex: Exception) {
            CITSLogger.logError(TAG, "Error analyzing timestamp: $ex")
        }
    }

    /**
     * Handled the same way as timestamps: a constructor failure is logged, and success leads to a
     * normal add or update.
     */
    private fun analyzeTLCPriorityResponse(json: JSONObject) {

        try {
            analyzeBaseEvent(TLCPriority(json))
        } catch (ex: Exception) {
            CITSLogger.logError(TAG, "Error analyzing TLC priority: $ex")
        }
    }

    /**
     * Only the nested info.eventID is read. A missing field throws JSONException, which is printed
     * and ignored, and an unknown ID changes nothing.
     */
    private fun analyzeDeleteEvent(json: JSONObject) {
        try {
            deleteEvent(json.getJSONObject("info").getString("eventID"))
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * Only JSONException is caught, whether it comes from ErrorType or from the callback. Other
     * exceptions propagate to the caller of analyzeMessage.
     */
    private fun analyzeErrorEvent(json: JSONObject) {
        try {
            errorEventCallback(ErrorType(json))
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * Listeners are notified before removal. Returning right after removeAt stops the index loop
     * from reading past the shrunken list.
     */
    private fun deleteEvent(eventID: String) {
        for (i in 0 until allEvents.size) {
            val entry = allEvents[i]
            if (entry.info.eventID == eventID) {
                trafficLightManager.onBaseEventRemoved(entry)
                this.eventListener?.onEventDeleted(entry)
                this.allEvents.removeAt(i)
                CITSLogger.logDebug(TAG, "Event deleted $eventID")
                return
            }
        }
    }

    /**
     * Listeners receive one bulk notification instead of per-event deletions, and the traffic
     * light manager is not called.
     */
    fun clearEvents() {
        allEvents.clear()
        this.eventListener?.onDeleteAllEvents()
        this.parkingEventListener?.onDeleteAllParkingEvents()
        CITSLogger.logDebug(TAG, "All events cleared")
    }

    /**
     * This entry point is not reached from analyzeMessage. A null parse result is ignored.
     */
    fun analyseSlowMovingVehicleEvent(json: JSONObject) {
        val eventObj = getSlowMovingVehicleEvent(json) ?: return
        slowMovingVehicleEventListener?.onEvent(eventObj)
    }

    /**
     * Only the general event listener is detached here; the parking, slow-moving-vehicle and
     * traffic light listeners stay set.
     */
    fun destroy() {
        allEvents.clear()
        eventListener = null
    }
}
