/*
 * Sends navigation commands by name over the RPC channel named "monitor" and builds observer
 * wrappers that share its transport. Each observer getter first runs a create call with a fixed
 * channel name and then constructs a wrapper from this monitor and its transport. The other
 * methods pack their arguments as call parameters and use fire-and-forget, boolean-result or
 * single-result calls depending on the command. The command sent often differs from the method's
 * name, so check the command string before changing a caller.
 */
package ndrive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import java.util.Arrays
import java.util.Collections

class NavigationMonitor(listener: EventListener, mux: Cor3Mux, val client: ResourceOpener) : RpcCall(listener, "monitor", mux), NavigationCallbacks {

    /**
     * Runs CreateDistanceMarkerObserver for "distance_marker" and returns a DistanceMarkerModule.
     * The other observer getters below follow the same create-then-wrap order.
     */
    override fun getRouteSettings(): DistanceMarkerObserver = executeOrThrow("CreateDistanceMarkerObserver",
            RawText("distance_marker"))
            .let { DistanceMarkerModule(this, transport) }

    override fun getNavigationState(): ItemStatistics = executeOrThrow("CreateWarningObserver",
            RawText("nearby_school_warning_observer"))
            .let { NearbySchoolWarningObserver(this, transport) }

    /**
     * Each item emitted by the GetSignpostData stream is mapped by a SignpostMapper that holds
     * this monitor and the requested id.
     */
    override fun requestRouteData(id: String): ResultStream<SignpostInfo> = ResultStream.fromRx(executeObservable("GetSignpostData",
            RawText(id)))
            .map(SignpostMapper(this, id, 2))

    /**
     * Sends the six arguments to StartNavigationLogger as one JSON array in parameter order, then
     * chains a NavigationStopTask and adapts the result into an Observable2.
     */
    override fun saveRouteAsync(itineraryId: String,
                                locationName: String,
                                tag: String,
                                addressHint: String,
                                totalTimeSeconds: Float,
                                checkpoints: Long
    ): Observable2<UnitValue> = executeSingleResult("StartNavigationLogger",
            ArrayUtils.asList(itineraryId, locationName, tag, addressHint,
                    totalTimeSeconds, checkpoints))
            .andThen(NavigationStopTask(this, 1)).let { StreamAdapters.toObservable(it) }


    override fun updatePosition(location: GeoPoint, speed: Float?) {
        // NaN speeds are sent along, only negative ones are dropped
        if (speed != null && !(speed < 0f)) {
            executeFireAndForget("UpdateToLastKnownLocation", location, speed)
        } else {
            // A null or negative speed sends the location alone, e.g. a speed of -1 gives a
            // one-parameter call.
            executeFireAndForget("UpdateToLastKnownLocation", location)
        }
    }

    override fun getMapView(): TrafficEventsService = executeOrThrow("CreateRouteTrafficObserver",
            RawText("traffic_events"))
            .let { TrafficEventsProvider(this, transport) }


    /**
     * Sends UpdateCompassHeading with x and y as a two-element array.
     */
    override fun setPanOffset(x: Float, y: Float) = executeFireAndForget("UpdateCompassHeading",
            JsonArray(Arrays.asList<Any?>(x, y)))

    override fun reportGpsFix(location: GeoPoint,
                              pitchDegrees: Float,
                              directionDegrees: Float,
                              directionChangeAngle: Float,
                              accuracy: Float, bearingAccuracy: Float, speed: Float, elapsedRealtimeMs: Long) {
        // The parameter order is fixed: a constant -1f is sent fourth, before
        // directionChangeAngle, and the time is sent in whole seconds by integer division, e.g.
        // 1999 ms becomes 1.
        val params = JsonArray(Arrays.asList<Any?>(location, pitchDegrees, directionDegrees, -1f,
                directionChangeAngle, accuracy, bearingAccuracy, speed, elapsedRealtimeMs / 1000))
        executeFireAndForget("UpdateToLocation", params)
    }

    override fun getAudioPlayer(): ListStateProvider = executeOrThrow("CreateAlertObserver",
            RawText("alerts"))
            .let { AlertsApi(this, this.transport) }

    /**
     * Sends an options map with instruction_visibility_count 2 along with the route channel name.
     */
    override fun getTowardsView(): StateSource = executeOrThrow("CreateObserver",
            RawText("route"), Collections.singletonMap("instruction_visibility_count", 2))
            .let { RouteStepsSource(this, this.transport) }

    override fun showMessage(itineraryId: String, speedMultiplier: Float, beginInstruction: String?) {
        // begin_instruction is always put in the map, with a null value when no instruction is
        // given.
        val params = MapUtils.toMap(
                Pair("speed_multiplier", speedMultiplier),
                Pair("itinerary", RawText(itineraryId)),
                Pair("begin_instruction", if (beginInstruction != null) RawText(beginInstruction) else null)
        )
        executeForBoolean("DemonstrateItinerary", JsonObjects.wrap(params))
    }

    override fun getCameraController(): SunTimes = executeOrThrow("CreateSunrisetObserver",
            RawText("sunrise"))
            .let { SunriseFlow(this, transport) }


    /**
     * Sends a logger command with no parameters; NavigationStopTask ends the navigation logger
     * (StopNavigationLogger) through it once saveRouteAsync's stream ends.
     */
    fun logEvent(command: String) {
        executeForBoolean(command)
    }

    override fun stopNavigation() {
        executeForBoolean("StopItineraryNavigation")
    }

    override fun setZoomLevel(confidence: Int) {
        executeForBoolean("SetSnapRoadConfidence", confidence)
    }

    override fun startNavigation() {
        // Sends StopItineraryDemonstration with no parameters.
        executeForBoolean("StopItineraryDemonstration")
    }

    override fun setVoiceLanguage(itinerary: String) {
        executeForBoolean("NavigateItinerary", RawText(itinerary))
    }

    override fun setHeading(multiplier: Float) {
        // The multiplier is rounded to an Int before it is sent, e.g. 1.5 becomes 2 and 1.4
        // becomes 1.
        executeFireAndForget("SetDemonstrationSpeedMultiplier", Math.round(multiplier))
    }

    override fun setDisplayMode(timeout: Int) {
        executeFireAndForget("SetGPSTimeout", timeout)
    }


    /**
     * Returns the single-call object for SkipToNextItineraryCheckpoint.
     */
    override fun getTrafficInfo(): Completable = executeSingle("SkipToNextItineraryCheckpoint")

    /** Runs the action once this stream ends, fails or is cancelled (RxJava's doFinally). */
    private fun <T : Any> Flowable<T>.andThen(action: Action): Flowable<T> = doFinally { action.run() }
}
