/*
 * Turns connected-vehicle traffic events into route hazards, road events and coordinate lists, and
 * decides whether a hazard should raise a prompt. start builds two pipelines: hazards from
 * trafficSource, joined with seven settings values, are pushed into eventSubject on scheduler
 * Schedulers.io(), and navigation state is turned into position lists for positionSubject. eventSubject is
 * shared with eventMapper and eventSink, and observeEvents and observeLatest read from it, so its
 * hazard lists only appear once start has run. toEventType and toPositions convert SDK events and
 * their GeoJSON into the app's event type and coordinates.
 */
package ndrive

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.processors.BehaviorProcessor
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

class TrafficEventRepository(val trafficSource: TrafficDataSource, val configSource: TrafficConfigSource, val eventSink: TrafficEventSink, connector: SearchListener, val stateSource: NavigationState, val featureFlags: ResourceProvider, val notifier: PoiManager) : TrafficEventApi {

	/**
	 * Random UUID string, created on the first read of value and then reused for the life of this
	 * repository.
	 */
	val sessionId = lazy(UuidFactory)
	val disposables : Logger2 = AppLog.newTagBuilder(this).apply { b = false }.a()
	/**
	 * A single Prompt, built on the first notification and passed again on every later notifyEvent
	 * call.
	 */
	val notifierKey = lazy(EventSinkFactory)
	/**
	 * Filled by start; the same instance goes to eventMapper and eventSink and is read by
	 * observeEvents and observeLatest.
	 */
	val eventSubject : BehaviorProcessor<List<RouteHazard>> = BehaviorProcessor.create()
	/**
	 * Filled only by the position pipeline in start.
	 */
	val positionSubject : BehaviorProcessor<List<GeoPoint3>> = BehaviorProcessor.create()
	/**
	 * Built with the same eventSubject the repository writes to; setAutoRefresh reaches into its c
	 * field.
	 */
	val eventMapper : TrafficEventMapper = TrafficEventMapper(connector, eventSubject)
	/**
	 * Collections.singletonList is immutable, so callers of categories() cannot add to or remove
	 * from this one-element list.
	 */
	val categories = Collections.singletonList("C56")

	// Feeds hazards and positions into their subjects and hands the hazard subject to the sink.
	override fun start() {
		val h = featureFlags.h()
		// Seven values, each read from featureFlags.h() through g(), make up the settings input;
		// their order fixes the order given to vd1.
		val listOf = listOf(h.d().g(), h.a().g(), h.f().g(), h.l().g(), h.i().g(), h.k().g(), h.e().g())
		val bufferSize = Flowable.bufferSize()
		e03.b(bufferSize, "bufferSize")
		// The same bufferSize goes into the settings stream here and twice into the hazard stream
		// below.
		val settingsChanges = mg1(vd1(listOf, bufferSize))
		val unit = TimeUnit.MILLISECONDS
		val distinctSettings = settingsChanges.q()
		// Hazards come from trafficSource.d(), with both buffer arguments of C set to bufferSize.
		val hazards = trafficSource.d().map(DispatchingCallback2(this, 3)).u().flatMap(ActionDispatcher(this, 3), false, bufferSize, bufferSize)
		val updates = trafficSource.g().map(v5(this, 1)).map(fb5(this, 2)).q()
		// Hazards and updates are joined with the settings stream, so a settings emission also
		// reaches the combined stream.
		val combined = Flowable.combineLatest(RxExt.p(hazards, updates.map(eg2.d)), distinctSettings.U(Unit), hv3.a)
		val scheduler = Schedulers.io()
		// eventSubject is fed here, before eventSink receives it on the last line, so the sink
		// gets a subject that is already wired to the traffic data.
		combined.map(SwitchAdapter(this, 1)).Z(scheduler).w(ActionDispatcher(this, 1), Functions.emptyConsumer<Any>(), Functions.EMPTY_ACTION).W(cs(eventSubject, 1))
		// Positions come from the navigation state stream rather than from the traffic source.
		val positions = stateSource.f().map(bb5.d).u().distinctUntilChanged(li4(50, 1)).u().c0(5L)
		positions.toList().v().Z(scheduler).W(t90(positionSubject, 0))
		eventSink.c(eventSubject)
	}

	override fun setAutoRefresh(autoRefresh: Boolean) {
		// The flag is passed straight to the mapper; this repository keeps no copy of it.
		eventMapper.c.e(autoRefresh)
	}

	override fun setEnabled(id: String, enabled: Boolean) : Single<Boolean> {
		// Starts from the navigation state stream, so the result depends on stateSource.f(); both
		// id and enabled are carried into the later steps.
		return stateSource.f().B().o(v90(this, enabled, 0)).j(t53(this, id)).q(mp1.e).g(u90(this, id, enabled))
	}

	override fun events() : Flowable<Optional2<RoadEvent>> {
		// Only GhostDriver events reach the lambda; each becomes a RoadEvent with its event id and
		// toEventType's result, and positions stay null when the event has no GeoJSON.
		return RxExt.C(trafficSource.d().L(eb5(this, 1)).u().E(w90.b).u()) { event: GhostDriver ->
			RoadEvent(event.info.eventID, toEventType(event), event.geoJSON?.let { toPositions(it) })
		}
	}

	override fun observeEvents() : Flowable<Optional2<RouteHazard>> {
		// FirstItemMapper reduces each hazard list to its first item, or null when the list is
		// empty, before the further operators run.
		return RxExt.K(RxExt.D(eventSubject, FirstItemMapper).u().R(v.a, s5.d)).a0(h6.c).u()
	}

	override fun observeLatest() : Flowable<Optional2<RouteHazard>> {
		// Same first-item mapping as observeEvents, without the extra operators.
		return RxExt.D(eventSubject, FirstItemMapper).u()
	}

	// Prompts only when the alert setting for the hazard's type is switched on.
	override fun notifyEvent(roadEvent: RouteHazard) {
		val ordinal = roadEvent.c().ordinal
		// Ordinal 0 never prompts.
		if (ordinal != 0) {
			// Each ordinal group reads its own setting. Example: ordinal 8 or 21 reads
			// featureFlags.h().h().a(), 23 is the only case read from l() instead of h(), 20 and
			// 29 never prompt, and any ordinal above 29 throws NavigationException.
			val alertsEnabled : Boolean  = when (ordinal) {
				1, 15 -> featureFlags.h().c().a()
				2, 3, 4, 5, 6, 7, 9, 10, 11, 12 -> featureFlags.h().n().a()
				8, 21 -> featureFlags.h().h().a()
				13, 14 -> featureFlags.h().q().a()
				16, 17, 18 -> featureFlags.h().b().a()
				19 -> featureFlags.h().g().a()
				22 -> featureFlags.h().o().a()
				23 -> featureFlags.l().a().a()
				24, 25, 26, 27, 28 -> featureFlags.h().m().a()
				20, 29 -> false
				else -> throw NavigationException()
			}
			if (alertsEnabled) {
				notifier.i(notifierKey.value)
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
			roadEventFormatted = when(baseEvent.sourceVehicleWhat?.getVehicleSubType()) {
				SourceVehicleSubType.AMBULANCE -> RoadEventType.STATIONARY_AMBULANCE_VEHICLE
				SourceVehicleSubType.EMERGENCY -> RoadEventType.STATIONARY_EMERGENCY_VEHICLE
				SourceVehicleSubType.POLICE -> RoadEventType.STATIONARY_POLICE_VEHICLE
				SourceVehicleSubType.FIRE_BRIGADE -> RoadEventType.STATIONARY_FIRE_BRIGADE_VEHICLE
				SourceVehicleSubType.CUSTOMS -> RoadEventType.STATIONARY_CUSTOMS_VEHICLE
				else -> {roadEventFormatted}
			}

		} else if (baseEvent is IncomingEmergencyVehicle) {

			roadEventFormatted = when(baseEvent.sourceVehicleWhat?.getVehicleSubType()) {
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

		return when((featureCollection as FeatureCollection).a.firstOrNull()?.b) {
			is Point -> {
				// Wrapping the single feature in a list lets map produce a one-element result.
				Collections.singletonList((featureCollection.a[0]))
				.map { p ->
						val position = (p?.b as Point).a
						// The first two coordinates of the point are passed in their stored order.
						GeoPoint3(position.a[0], position.a[1])
					}
			}
			is LineString -> {
								(featureCollection?.a?.firstOrNull()?.b as LineString).a.a.map {

									p ->  GeoPoint3(p.a[0], p.a[1])
	 								}
								}
			else -> emptyList()
		}

	}

	override fun setEnabled(enabled: Boolean) {
		// Forwards straight to eventSink.b without touching any state of this repository.
		return eventSink.b(enabled)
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
}
