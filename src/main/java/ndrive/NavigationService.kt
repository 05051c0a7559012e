/*
 * The navigation service (the component's navigationService): the engine's navigation monitor,
 * created once through the cor3 session's navigation module and handed out by getState. The boot
 * sequence hands it the voice prompter (setSort, under the name register), which it keeps. The route
 * observer states are the monitor's route observer deltas folded one by one (SettingsMerger) into
 * the previous state; the location fixes are the location service's fixes, which the monitor is
 * handed to follow the device. The trip-list model and
 * the history have no source in the code: those members throw.
 */
package ndrive

import android.location.Location
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.subjects.CompletableSubject

class NavigationService(
    private val session: MapServices,
    private val locationService: NavigationState,
    private val display: PreferenceSource,
    private val settings: Preferences,
    private val units: ResourceProvider
) : NavigationController {

    private val monitor: NavigationCallbacks by lazy { session.navigation().createNavigationMonitor() }

    override fun getState(): ResultStream<NavigationCallbacks> = ResultStream.fromCallable { monitor }

    /**
     * The voice prompter (VoiceController) the boot sequence hands over once the voice manager has
     * started. It names the current instruction in the state fold (ValueResolver's
     * instructionNameMapper, through translate).
     */
    private var voicePrompter: PoiManager? = null

    /** Completes when the boot sequence hands over the prompter, after it has started the engine's mux. */
    private val handedOver = CompletableSubject.create()

    override fun setSort(prompter: PoiManager) {
        voicePrompter = prompter
        handedOver.onComplete()
    }

    /** The last folded route observer state; null until the first one. */
    @Volatile private var current: RouteObserverState? = null

    // guess: before the voice prompter is handed over an instruction gets no translated name (null).
    private val merger = SettingsMerger(ValueResolver { instruction -> voicePrompter?.translate(instruction) })

    /**
     * One engine route observer (the monitor's CreateObserver "route") shared while anyone follows
     * the states: each delta is folded into the previous state, starting from the empty state, which
     * is not emitted itself. The latest state is kept for getCurrent and replayed to late followers.
     * The engine drops requests until the boot sequence has started its mux, so the observer is only
     * created once the boot has handed over the prompter. The states reach their followers on the
     * main thread, as the navigation screen sets its views from them.
     */
    private val states: Observable2<RouteObserverState> = Observable2.fromRx(
        handedOver.andThen(Flowable.defer { Observable2.toRx(monitor.getTowardsView().observeState()) })
            .scan(RouteObserverState()) { state, delta -> merger.combine(state, delta) as RouteObserverState }
            .skip(1)
            .doOnNext { current = it }
            .replay(1).refCount()
    ).observeOn(AppSchedulers.MAIN)

    override fun getCurrent(): RouteObserverState? = current

    // No trip-list model key is held or reachable by the navigation service (TripListRepository's key).
    override fun getModel(): ModelProvider.Model = throw UnsupportedOperationException("trip-list model key unknown")

    override fun getItems(): Observable2<RouteObserverState> = states

    // No source of navigation history entries is known.
    override fun getHistory(): Observable2<HistoryEntry> = throw UnsupportedOperationException("navigation history unknown")

    /** The last fix fixes() handed on; null until the first one. */
    @Volatile private var lastLocation: Location? = null

    /**
     * The location service's fixes as platform locations, with the GpsFix's position, accuracy,
     * provider, time, speed and bearing.
     */
    override fun fixes(): Observable2<Location> = locationService.observeRoutes().map { fix ->
        Location(fix.provider).apply {
            latitude = fix.latitude.toDouble()
            longitude = fix.longitude.toDouble()
            if (fix.accuracy >= 0f) accuracy = fix.accuracy
            if (fix.speed >= 0f) speed = fix.speed
            if (fix.bearing >= 0f) bearing = fix.bearing
            elapsedRealtimeNanos = fix.elapsedMillis * 1_000_000L
        }
    }.doOnNext { lastLocation = it }

    // guess: before any fix a location with no reading (no position, no speed) stands for "no fix".
    override fun lastFix(): Location = lastLocation ?: Location("")

    /**
     * The engine's navigation monitor follows the device on the fixes handed to it (UpdateToLocation:
     * position, heading, accuracy, speed, time), from when the boot has started the engine's mux, as
     * the route observer is. guess: nothing in the code hands them over; a fix here carries no pitch,
     * heading change or bearing accuracy (0).
     */
    private val fixesToEngine = handedOver.andThen(Flowable.defer { Observable2.toRx(fixes()) }).subscribe { fix ->
        monitor.reportGpsFix(GeoPoint(fix.latitude.toFloat(), fix.longitude.toFloat()), 0f, fix.bearing, 0f, fix.accuracy, 0f, fix.speed, fix.elapsedRealtimeNanos / 1_000_000L)
    }
}
