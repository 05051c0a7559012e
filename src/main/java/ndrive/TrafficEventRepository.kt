/*
 * Turns connected-vehicle traffic events into route hazards, road events and coordinate lists, and
 * decides whether a hazard should raise a prompt. start builds two pipelines: hazards from
 * trafficSource, joined with the on-screen settings values, are pushed into eventSubject on scheduler
 * Schedulers.io(), and navigation state is turned into position lists for positionSubject. eventSubject is
 * shared with eventMapper and eventSink, and observeEvents and observeLatest read from it, so its
 * hazard lists only appear once start has run. toEventType and toPositions convert SDK events and
 * their GeoJSON into the app's event type and coordinates.
 */
package ndrive

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import android.location.Location
import landeto.cits.sdk.core.model.response.Accident
import landeto.cits.sdk.core.model.response.AccidentInvestigation
import landeto.cits.sdk.core.model.response.AccidentWithLorry
import landeto.cits.sdk.core.model.response.AnimalsOnTheRoad
import landeto.cits.sdk.core.model.response.BrokenDownLorry
import landeto.cits.sdk.core.model.response.BrokenDownVehicle
import landeto.cits.sdk.core.model.response.ClearanceWorks
import landeto.cits.sdk.core.model.response.DangerousDrivingConditions
import landeto.cits.sdk.core.model.response.DenseTrafficSurroundingOnramp
import landeto.cits.sdk.core.model.response.GhostDriver
import landeto.cits.sdk.core.model.response.IceOnTheRoad
import landeto.cits.sdk.core.model.response.IncomingEmergencyVehicle
import landeto.cits.sdk.core.model.response.MaintenanceWorks
import landeto.cits.sdk.core.model.response.OilOnTheRoad
import landeto.cits.sdk.core.model.response.PeopleOnTheRoad
import landeto.cits.sdk.core.model.response.ResurfacingWorks
import landeto.cits.sdk.core.model.response.RoadMarkingWorks
import landeto.cits.sdk.core.model.response.RoadWorks
import landeto.cits.sdk.core.model.response.SlipperyRoad
import landeto.cits.sdk.core.model.response.SlowMovingMaintenanceVehicle
import landeto.cits.sdk.core.model.response.SlowMovingVehicle
import landeto.cits.sdk.core.model.response.SpillageOnTheRoad
import landeto.cits.sdk.core.model.response.StaticSpeedLimit
import landeto.cits.sdk.core.model.response.StationaryEmergencyVehicle
import landeto.cits.sdk.core.model.response.TrafficCongestion
import landeto.cits.sdk.core.model.response.TrafficLight
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import landeto.cits.sdk.core.model.response.generalObjects.SignaledLane
import landeto.cits.sdk.core.model.response.generalObjects.SourceVehicleSubType
import com.cocoahero.android.geojson.FeatureCollection
import com.cocoahero.android.geojson.GeoJSONObject
import com.cocoahero.android.geojson.LineString
import com.cocoahero.android.geojson.Point
import java.util.Collections
import java.util.concurrent.TimeUnit

class TrafficEventRepository(val trafficSource: TrafficDataSource, val configSource: TrafficConfigSource, val eventSink: SearchListener, connector: SearchListener, val stateSource: NavigationState, @JvmField val featureFlags: ResourceProvider, val notifier: PoiManager) : TrafficEventApi {

	/**
	 * Random UUID string, created on the first read of value and then reused for the life of this
	 * repository.
	 */
	val sessionId = lazy(UuidFactory)
	@JvmField val disposables : Logger2 = Logger2.builder(this).apply { enabled = false }.build()
	/**
	 * A single Prompt, built on the first notification and passed again on every later notifyEvent
	 * call.
	 */
	val notifierKey = lazy(EventSinkFactory)
	/**
	 * Filled by start; the same instance goes to eventMapper and eventSink and is read by
	 * observeEvents and observeLatest.
	 */
	val eventSubject : BehaviorSubject<List<RouteHazard>> = BehaviorSubject.create()
	/**
	 * Filled only by the position pipeline in start.
	 */
	val positionSubject : BehaviorSubject<List<GeoPoint3>> = BehaviorSubject.create()
	/**
	 * The connector; setAutoRefresh switches it on or off. It is the sink that start binds to
	 * eventSubject, so it is not bound here too.
	 */
	val eventMapper : SearchListener = connector
	/**
	 * Collections.singletonList is immutable, so callers of categories() cannot add to or remove
	 * from this one-element list.
	 */
	val categories = Collections.singletonList("C56")

	// Feeds hazards and positions into their subjects and hands the hazard subject to the sink.
	override fun start() {
		val h = featureFlags.eventKindToggles()
		// The nine on-screen flags the hazard filter (SwitchAdapter kind 1) reads make up the
		// settings input, so switching one of them filters the hazards again.
		val listOf = listOf(h.kinds1And15(), h.kinds2To12(), h.kinds8And21(), h.kinds13And14(), h.kinds16To18(), h.kind19(), h.kind22(), h.kind23(), h.kinds24To28()).map { Observable2.toRx(it.changes()) }
		val bufferSize = Flowable.bufferSize()
		// The same bufferSize goes into the settings stream here and twice into the hazard stream
		// below.
		val settingsChanges = Flowable.combineLatest(listOf, { it.toList() }, bufferSize)
		val unit = TimeUnit.MILLISECONDS
		val distinctSettings = settingsChanges.distinctUntilChanged()
		// Hazards come from trafficSource's events, with both buffer arguments of flatMap set to bufferSize.
		val hazards = (trafficSource.getEvents() ?: Observable2.empty()).map(DispatchingCallback2(this, 3)).flatMap(Mapper<Any?, StreamSource<List<RouteHazard>>> { (ActionDispatcher(this, 3).apply(it) as ResultStream<List<RouteHazard>>).toFlowable() }, false, bufferSize, bufferSize)
		// The first traffic light of the current group, as a hazard, or none.
		val updates = Observable2.toRx(trafficSource.getTrafficLights() ?: Observable2.empty()).map { Optional2.ofNullable(it.firstOrNull()?.let { light -> toTrafficLightWarning(light) }) }.distinctUntilChanged { a, b -> a.orNull() == b.orNull() }
		// Hazards and updates are joined with the settings stream, so a settings emission also
		// reaches the combined stream.
		val combined = Flowable.combineLatest(Observable2.toRx(hazards), updates, distinctSettings) { list, light, _ -> Pair(list, light) }
		val scheduler = Schedulers.io()
		// eventSubject is fed here, before eventSink receives it on the last line, so the sink
		// gets a subject that is already wired to the traffic data.
		combined.map { SwitchAdapter(this, 1).apply(it) as List<RouteHazard> }.subscribeOn(scheduler).doOnNext { ActionDispatcher(this, 1).accept(it) }.subscribe { eventSubject.onNext(it) }
		// Positions come from the navigation state stream rather than from the traffic source:
		// the first five fixes that lie at least 50 m from the one before.
		val positions = Observable2.toRx(stateSource.positionUpdates()).map { it.position }.distinctUntilChanged { a, b -> distanceMeters(a, b) < 50 }.take(5)
		positions.toList().subscribeOn(scheduler).subscribe { list -> positionSubject.onNext(list) }
		eventSink.bindHazards(eventSubject)
	}

	override fun setAutoRefresh(autoRefresh: Boolean) {
		// The flag is passed straight to the mapper; this repository keeps no copy of it.
		eventMapper.setEnabled(autoRefresh)
	}

	override fun setEnabled(id: String, enabled: Boolean) : Single<Boolean> {
		// Starts from the navigation state stream, so the result depends on stateSource.f(); both
		// id and enabled are carried into the later steps.
		// What the steps of this chain did is lost (TrafficEventApi has no caller yet).
		throw UnsupportedOperationException("setEnabled($id, $enabled)")
	}

	override fun events() : Flowable<Optional2<RoadEvent>> {
		// Only GhostDriver events reach the lambda; each becomes a RoadEvent with its event id and
		// toEventType's result, and positions stay null when the event has no GeoJSON.
		return Observable2.toRx(trafficSource.getEvents() ?: Observable2.empty()).map { events -> Optional2.ofNullable(events.filterIsInstance<GhostDriver>().firstOrNull()?.let { event: GhostDriver ->
			RoadEvent(event.info.eventID, toEventType(event), event.geoJSON?.let { toPositions(it) })
		}) }
	}

	override fun observeEvents() : Flowable<Optional2<RouteHazard>> {
		// FirstItemMapper reduces each hazard list to its first item, or null when the list is
		// empty, before the further operators run.
		return observeLatest().distinctUntilChanged { a, b -> a.orNull() == b.orNull() }
	}

	override fun observeLatest() : Flowable<Optional2<RouteHazard>> {
		// Same first-item mapping as observeEvents, without the extra operators.
		return Observable2.toRx(eventSubject).map { Optional2.ofNullable(it.firstOrNull()) }
	}

	// Prompts only when the alert setting for the hazard's type is switched on.
	override fun notifyEvent(roadEvent: RouteHazard) {
		val ordinal = roadEvent.kind.ordinal
		// Ordinal 0 never prompts.
		if (ordinal != 0) {
			// Each ordinal group reads its own sound setting. Example: ordinal 8 or 21 reads
			// accidentBreakdownSound, 23 (congestion, which has no sound flag) reads trafficOnScreen,
			// 20 and 29 never prompt, and any ordinal above 29 throws NavigationException.
			val alertsEnabled : Boolean  = when (ordinal) {
				1, 15 -> featureFlags.colors.personAnimalRoadSound.get()
				2, 3, 4, 5, 6, 7, 9, 10, 11, 12 -> featureFlags.colors.emergencyVehiclesSound.get()
				8, 21 -> featureFlags.colors.accidentBreakdownSound.get()
				13, 14 -> featureFlags.colors.slowVehiclesSound.get()
				16, 17, 18 -> featureFlags.colors.slipperyRoadSound.get()
				19 -> featureFlags.colors.spilledLoadSound.get()
				22 -> featureFlags.colors.trafficLightsSound.get()
				23 -> featureFlags.colors.trafficOnScreen.get()
				24, 25, 26, 27, 28 -> featureFlags.colors.roadworksSound.get()
				20, 29 -> false
				else -> throw NavigationException()
			}
			if (alertsEnabled) {
				notifier.enqueue(notifierKey.value)
				return
			}
		}
	}

	/**
	 * Checks the classes in the order shown and keeps the first match; any other event stays
	 * UNMAPPED.
	 */
	/** toEventType under the name DispatchingCallback2 kind 3 calls. */
	fun getEventType(baseEvent: BaseEvent) : RoadEventType = toEventType(baseEvent)

	fun toEventType(baseEvent: BaseEvent) : RoadEventType {

		var roadEventFormatted = RoadEventType.UNMAPPED

		if (baseEvent is StationaryEmergencyVehicle) {

			// A null sourceVehicleWhat gives null through ?., falls to else and leaves UNMAPPED.
			// Example: a POLICE subtype gives STATIONARY_POLICE_VEHICLE.
			roadEventFormatted = when(baseEvent.sourceVehicleWhat?.vehicleSubType) {
				SourceVehicleSubType.AMBULANCE -> RoadEventType.STATIONARY_AMBULANCE_VEHICLE
				SourceVehicleSubType.EMERGENCY -> RoadEventType.STATIONARY_EMERGENCY_VEHICLE
				SourceVehicleSubType.POLICE -> RoadEventType.STATIONARY_POLICE_VEHICLE
				SourceVehicleSubType.FIRE_BRIGADE -> RoadEventType.STATIONARY_FIRE_BRIGADE_VEHICLE
				SourceVehicleSubType.CUSTOMS -> RoadEventType.STATIONARY_CUSTOMS_VEHICLE
				else -> {roadEventFormatted}
			}

		} else if (baseEvent is IncomingEmergencyVehicle) {

			roadEventFormatted = when(baseEvent.sourceVehicleWhat?.vehicleSubType) {
				SourceVehicleSubType.EMERGENCY -> RoadEventType.PRIORITY_EMERGENCY_VEHICLE
				SourceVehicleSubType.AMBULANCE -> RoadEventType.PRIORITY_AMBULANCE_VEHICLE
				SourceVehicleSubType.POLICE -> RoadEventType.PRIORITY_POLICE_VEHICLE
				SourceVehicleSubType.FIRE_BRIGADE -> RoadEventType.PRIORITY_FIRE_BRIGADE_VEHICLE
				SourceVehicleSubType.CUSTOMS -> RoadEventType.PRIORITY_CUSTOMS_VEHICLE
				else -> {roadEventFormatted}
			}

		} else if (baseEvent is SlowMovingVehicle) {
			roadEventFormatted = RoadEventType.SLOW_MOVING_VEHICLE
		} else if (baseEvent is Accident || baseEvent is AccidentInvestigation || baseEvent is AccidentWithLorry) {
			roadEventFormatted = RoadEventType.ACCIDENT
		} else if (baseEvent is BrokenDownLorry || baseEvent is BrokenDownVehicle) {
			roadEventFormatted = RoadEventType.BROKEN_DOWN_VEHICLE
		} else if (baseEvent is SlowMovingMaintenanceVehicle) {
			roadEventFormatted = RoadEventType.SLOW_SERVICE_VEHICLE
		} else if (baseEvent is DangerousDrivingConditions || baseEvent is SlipperyRoad) {
			roadEventFormatted = RoadEventType.SLIPPERY_ROAD
		} else if (baseEvent is OilOnTheRoad) {
			roadEventFormatted = RoadEventType.OIL_ON_THE_ROAD
		} else if (baseEvent is IceOnTheRoad) {
			roadEventFormatted = RoadEventType.ICE_ON_THE_ROAD
		} else if (baseEvent is AnimalsOnTheRoad) {
			roadEventFormatted = RoadEventType.ANIMALS_ON_THE_ROAD
		} else if (baseEvent is PeopleOnTheRoad) {
			roadEventFormatted = RoadEventType.PEOPLE_ON_THE_ROAD
		} else if (baseEvent is SpillageOnTheRoad) {
			roadEventFormatted = RoadEventType.SPILLAGE_ON_THE_ROAD
		} else if (baseEvent is DenseTrafficSurroundingOnramp || baseEvent is TrafficCongestion) {
			roadEventFormatted = RoadEventType.TRAFFIC_CONGESTION
		} else if (baseEvent is RoadWorks) {
			roadEventFormatted = RoadEventType.ROADWORKS
		} else if (baseEvent is ClearanceWorks) {
			roadEventFormatted = RoadEventType.CLEARANCE_WORKS
		} else if (baseEvent is MaintenanceWorks) {
			roadEventFormatted = RoadEventType.MAINTENANCE_WORKS
		} else if (baseEvent is ResurfacingWorks) {
			roadEventFormatted = RoadEventType.RESURFACING_WORKS
		} else if (baseEvent is RoadMarkingWorks) {
			roadEventFormatted = RoadEventType.ROAD_MARKING_WORKS
		} else if (baseEvent is StaticSpeedLimit) {
			roadEventFormatted = RoadEventType.SPEED_LIMIT
		} else if (baseEvent is TrafficLight) {
			roadEventFormatted = RoadEventType.TRAFFIC_LIGHT
		} else if (baseEvent is GhostDriver) {
			roadEventFormatted = RoadEventType.GHOST_DRIVER
		}

		return roadEventFormatted
	}

	/**
	 * Reads only the first feature. A Point yields one GeoPoint3, a LineString yields one per
	 * vertex (three vertices give three entries), and any other geometry or an empty collection
	 * yields an empty list. Input that is not a FeatureCollection throws ClassCastException.
	 */
	fun toPositions(featureCollection : GeoJSONObject) : List<GeoPoint3> {

		return when((featureCollection as FeatureCollection).features.firstOrNull()?.geometry) {
			is Point -> {
				// Wrapping the single feature in a list lets map produce a one-element result.
				Collections.singletonList((featureCollection.features[0]))
				.map { p ->
						val position = (p?.geometry as Point).position
						// The first two coordinates of the point are passed in their stored order.
						GeoPoint3(position.longitude, position.latitude)
					}
			}
			is LineString -> {
								(featureCollection?.features?.firstOrNull()?.geometry as LineString).positions.map {

									p ->  GeoPoint3(p.longitude, p.latitude)
	 								}
								}
			else -> emptyList()
		}

	}

	override fun setEnabled(enabled: Boolean) {
		// Forwards straight to eventSink.b without touching any state of this repository.
		return eventSink.setEnabled(enabled)
	}

	override fun categories(): List<String> =categories

	/**
	 * GREEN 1, AMBER 2, AMBER_FLICKER 3, RED 4; any other status gives 0.
	 */
	fun toSignalState(status: SignaledLane.Status) = when( status) {
		SignaledLane.Status.GREEN -> 1
		SignaledLane.Status.AMBER -> 2
		SignaledLane.Status.AMBER_FLICKER -> 3
		SignaledLane.Status.RED -> 4
		else -> 0
	}

	/** A traffic light event as a hazard: its event id, positions and the signal state of its lane. */
	fun toTrafficLightWarning(light: TrafficLight) : TrafficLightWarning =
		TrafficLightWarning(light.info.eventID, light.geoJSON?.let { toPositions(it) }, toSignalState(light.signaledLane.status))

	fun distanceMeters(from: GeoPoint3, to: GeoPoint3) : Float {
		val result = FloatArray(1)
		Location.distanceBetween(from.latitude.toDouble(), from.longitude.toDouble(), to.latitude.toDouble(), to.longitude.toDouble(), result)
		return result[0]
	}
}
