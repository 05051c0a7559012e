/*
 * Bridges the CITS SDK to the app's event streams. The SDK calls the listener methods to add,
 * change or delete events, which update two lists: traffic lights and all other events. Both lists
 * are backed by ValueSubjects through DeferredHolder, so every assignment is visible through
 * getEvents and getTrafficLights. reset subscribes the controller to session, license, route and
 * settings changes; the ControllerConsumer, SubjectConsumer and DelegateHandler (kind 0) objects
 * handle those changes. The SDK registration is built once, in init.
 */
package ndrive

import android.content.Context
import android.os.Build

import landeto.cits.sdk.core.interfaces.CITSEventListener
import landeto.cits.sdk.core.interfaces.CITSLogger
import landeto.cits.sdk.core.model.data.CITSRegistration
import landeto.cits.sdk.core.model.request.ClientInfo
import landeto.cits.sdk.core.model.request.DeviceInfo
import landeto.cits.sdk.core.model.request.PriorityInfo
import landeto.cits.sdk.core.model.request.VehicleInfo
import landeto.cits.sdk.core.model.request.VehicleMetaData
import landeto.cits.sdk.core.model.response.TrafficLight
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import landeto.cits.sdk.core.service.CITSService

import java.util.UUID

class CitsEventController(
    val context: Context,
    val requestSource: LicenseService2,
    val locationSource: SessionManager,
    val vehicleSource: NavigationController,
    val debugMode: Boolean,
    s: String,
    val sessionToken: String,
    val appVersion: String,
    val settingsStore: BooleanPreference
) : DelegateHandlerBase, CITSEventListener, CITSLogger {

    val mapHolder = Logger2.builder(this).apply { enabled = false }.build()
    val citsService: CITSService by lazy { CITSService(context) }
    var registration: CITSRegistration

    /** citsService under the name DelegateHandler (kind 0) sends the updated registration to. */
    fun registrationClient(): CITSService = citsService
    val supportedMapFlow = BehaviorSubject<Boolean>()
    val supportedMapSource = BehaviorSubject<Boolean>()
    /**
     * Read through DeferredHolder from supportedMapSource; isEnabled unwraps it with !!, so it
     * must be non-null before the SDK asks.
     */
    private val hasAtLeastOneSupportedMap: Boolean? by DeferredHolder(supportedMapSource)
    val activeEventsFlow: BehaviorSubject<List<BaseEvent>> = BehaviorSubject.createDefault(emptyList())
    var activeEvents: List<BaseEvent> by DeferredHolder(activeEventsFlow)
    val trafficLightsFlow: BehaviorSubject<List<TrafficLight>> = BehaviorSubject.createDefault(emptyList())
    var activeTrafficLights: List<TrafficLight> by DeferredHolder(trafficLightsFlow)
    /**
     * commonID of the single traffic light group currently kept; lights from any other group
     * replace the whole list.
     */
    var activeLightId: String? = null

    /**
     * Runs once per instance: sdkSessionId is a fresh random UUID on every construction, and muted
     * is copied from settingsStore at that moment.
     */
    init {
        val info = VehicleInfo("Car", null)
        val metaData = VehicleMetaData("", "", 0, 0, shareTripInformation = settingsStore.get())
        val info1 = DeviceInfo("Android", Build.DEVICE)
        val clientInfo = ClientInfo(s, "2.44.02", versionCode = 82527600)
        val info3 = PriorityInfo(false)
        val deviceId = UUID.randomUUID().toString()

        registration = CITSRegistration(
            info, metaData, info1, clientInfo,
            info3, sdkSessionId = deviceId
        )
    }

    override fun log(priority: Int, tag: String, msg: String) {
        // SDK log output is discarded
    }

    override fun isEnabled(): Boolean {
        return hasAtLeastOneSupportedMap!!
    }

    override fun getEvents(): Observable2<List<BaseEvent>> {
        return activeEventsFlow
    }

    override fun getTrafficLights(): Observable2<List<TrafficLight>> {
        // Traffic lights pass through CitsListMappers.trafficLights, while getEvents hands out the
        // raw event list.
        return trafficLightsFlow.map(CitsListMappers.trafficLights)
    }

    override fun isActive(): Boolean {
        return settingsStore.get()
    }

    override fun setMuted(value: Boolean) {
        settingsStore.set(value)
    }

    override fun reset() {
        // ControllerMapper runs only when at least one of the three inputs changes; the route
        // state is reduced to EventIdExtractor's code first.
        combine(
            locationSource.sessionChanges(),
            requestSource.licenseChanges(),
            vehicleSource.routeStates().mapWith(EventIdExtractor).distinctUntilChanged(),
        ).map(ControllerMapper(this, 1)).distinctUntilChanged().subscribe(ControllerConsumer(this, 1))
        supportedMapFlow.asObservable().distinctUntilChanged().subscribe(SubjectConsumer(this, 2))
        settingsStore.changes().distinctUntilChanged().subscribe(DelegateHandler(this, 0))
    }

    /**
     * Removes only the first element sharing newEvent's id. Example: [a(1), b(2), c(1)] with id 1
     * gives [b, c]. The skipped flag keeps a later element that equals oldEvent from also being
     * dropped.
     */
    fun <T : BaseEvent> withEventReplaced(actualEvents: List<T>, newEvent: BaseEvent): List<T> {
        val oldEvent = actualEvents.find { it.info.getEventID() == newEvent.info.getEventID() }
        oldEvent ?: return actualEvents

        var skipped = false
        return actualEvents.filter {
            if (!skipped && it == oldEvent) {
                skipped = true
                false
            } else {
                true
            }
        }
    }

    /**
     * Example: lights L1 and L2 from group X, then L3 from group Y, leave only [L3].
     */
    override fun onEventAdded(event: BaseEvent) {
        if (event is TrafficLight) {
            if (activeLightId != event.trafficLightInfo.commonID) {
                activeTrafficLights = emptyList()
                activeLightId = event.trafficLightInfo.commonID
            }
            activeTrafficLights = activeTrafficLights + event
        } else {
            activeEvents = activeEvents + event
        }
    }

    override fun onEventChanged(event: BaseEvent) {
        if (event is TrafficLight) {
            // The changed event is dropped from its old position and appended, so updated events
            // move to the end of the list.
            activeTrafficLights = withEventReplaced(activeTrafficLights, event) + event
        } else {
            activeEvents = withEventReplaced(activeEvents, event) + event
        }
    }

    override fun onEventDeleted(event: BaseEvent) {
        if (event is TrafficLight) {
            // Deleting a light clears the whole group, but only when it belongs to the active
            // group; lights from other groups are ignored.
            if (event.trafficLightInfo.commonID == activeLightId) {
                activeLightId = null
                activeTrafficLights = emptyList()
            }
        } else {
            activeEvents = withEventReplaced(activeEvents, event)
        }
    }

    override fun onDeleteAllEvents() {
        activeEvents = emptyList()
        activeLightId = null
        activeTrafficLights = emptyList()
    }
}
