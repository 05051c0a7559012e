/*
 * Holds the app's view of the device location and map mode. At construction it picks a starting
 * fix in order: the source's last known fix, then the stored latitude and longitude, then
 * fallbackPosition. It publishes that fix on lastFixSubject. The mode and the resumed flag are
 * BehaviorSubjects that are also read synchronously through DeferredHolder. start wires
 * the provider-change broadcasts, the connectivity changes and the recenter signal into these
 * streams, so recenter, route and guidance updates flow only after it has run.
 */
package ndrive

import android.content.Context
import android.content.IntentFilter
import android.location.Location
import android.os.SystemClock
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex

class GpsLocationService(
        val context: Context,
        defaultSource: MapCatalog,
        val provider: MapService,
        val gpsStatus: ConnectivityProvider,
        val permissionChecker: FileResolver,
        val longitudeStore: FloatPreference2,
        val latitudeStore: FloatPreference2,
        val fallbackPosition: GeoPoint3?) : NavigationState {



    /**
     * Set to true by start.
     */
    var started: Boolean = false
    /**
     * Chosen once in init: provider if it reports active, otherwise defaultSource. Every
     * permission and provider check goes through it.
     */
    val locationSource: MapCatalog
    val bearingStore: FloatPreference2? = null
    val logger: Logger2
    val satellitesSubject: BehaviorSubject<Int>

    val modeSubject: BehaviorSubject<NavigationState.MapMode>
    /**
     * Lets updateSatelliteCount read the current mode from modeSubject without subscribing.
     */
    val mode: DeferredHolder<NavigationState.MapMode>
    val resumedSubject: BehaviorSubject<Boolean>
    val resumed: DeferredHolder<Boolean>
    val lastFixSubject: BehaviorSubject<GpsFix>
    val refreshSignal: SignalRelay<Unit>
    val mutex: Mutex
    val restartSignal: BehaviorSubject<Unit>
    /**
     * Fixed at construction; getRoute always returns this starting fix, not later ones.
     */
    val lastLocation: GpsFix?

    init {
        this.logger = AppLog.tagFor(this).build()
        this.locationSource = if (provider.isActive()) provider else defaultSource
        this.refreshSignal = SignalRelay()
        this.satellitesSubject = BehaviorSubject()
        // The mode starts as NONE and resumed starts as FALSE, so updateSatelliteCount publishes 0
        // until both have been changed.
        this.modeSubject = BehaviorSubject.createDefault(NavigationState.MapMode.NONE)
        this.mode = DeferredHolder(modeSubject)
        this.resumedSubject = BehaviorSubject.createDefault(java.lang.Boolean.FALSE)
        this.resumed = DeferredHolder(resumedSubject)
        this.restartSignal = BehaviorSubject()
        this.lastFixSubject = BehaviorSubject()
        this.mutex = Mutex()
        this.logger.debug("init")

        var lastLocation: GpsFix?

        lastLocation = locationSource.lastKnownFix()

        // A fix at 0/0 is treated as no fix
        if (lastLocation != null && (lastLocation!!.longitude == 0f && lastLocation!!.latitude == 0f)) {
            // Example: a last known fix with latitude and longitude both 0f is dropped, so the
            // stored coordinates and then the fallback are tried next.
            lastLocation = null
        }

        val latitude = latitudeStore.read()
        val longitude = longitudeStore.read()

        if (latitude != null && longitude != null) {
            // Cached fixes get provider "mib" and 1000 m accuracy. isFresh rejects that provider,
            // so getCurrentLocation returns null for them while getTargetLocation still returns
            // them.
            val cachedLocation = Location("mib")
            cachedLocation.latitude = latitude.toDouble()
            cachedLocation.longitude = longitude.toDouble()
            cachedLocation.accuracy = 1000f
            val cachedGpsFix = GpsFix(cachedLocation)

            // A real last known fix wins over stored coordinates, which win over fallbackPosition.
            // Both cached fixes are still built even when they go unused.
            if (lastLocation == null) {
                lastLocation = cachedGpsFix
            }
        }

        if (fallbackPosition != null) {
            val cachedLocation = Location("mib")
            cachedLocation.latitude = fallbackPosition.latitude.toDouble()
            cachedLocation.longitude = fallbackPosition.longitude.toDouble()
            cachedLocation.accuracy = 1000f
            val cachedGpsFix = GpsFix(cachedLocation)

            if (lastLocation == null) {
                lastLocation = cachedGpsFix
            }
        }

        this.lastLocation = lastLocation

        if (this.lastLocation != null) {
            // Published only when some fix was found; otherwise lastFixSubject has no value, and
            // both location getters return null.
            lastFixSubject.onNext(this.lastLocation)
        }
    }

    override fun getCurrentLocation(): GeoPoint3? {
        val lastState = lastFixSubject.getValue()
        // Example: a GPS fix taken 11 minutes ago on the elapsed-realtime clock is past the
        // 10-minute limit and yields null.
        return if (lastState != null && isFresh(lastState)) {
            lastState.toGeoPoint()
        } else {
            null
        }
    }

    override fun getTargetLocation(): GeoPoint3? {
        val lastState = lastFixSubject.getValue()
        return lastState?.toGeoPoint()
    }

    override fun observeRouteActive(): Observable2<Boolean> {
        val hasFix = MappedStream(observeRoutes(), Predicates.HAS_FIX)
        // Emits the result of RouteActiveCheck first and then the flag mapped from each filtered
        // fix, dropping consecutive repeats.
        return Observable2.concat(CallableTask(RouteActiveCheck(this, 0)), hasFix)
                .distinctUntilChanged()
    }

    override fun observeRoutes(): Observable2<GpsFix> {
        return lastFixSubject.hide().filter(SwitchTask(this, 6))
    }

    override fun getRoute(): GpsFix? {
        return lastLocation
    }

    override fun observeRecenter(): Observable2<Unit> {
        return refreshSignal.hide()
    }

    override fun observeGuidance(): Observable2<Boolean> {
        val merged = Observable2.merge(observeRecenter(), restartSignal)
        return MappedStream(merged, GuidanceMapper(this, 2))
                .distinctUntilChanged()
    }

    override fun observeMapReady(): Flowable<Boolean> {
        // If permission is already held, the result is true without prompting. Otherwise fine and
        // coarse location are requested, and the result is mapped through ALL_GRANTED and passed
        // to PermissionCallback.
        return if (isTrackingEnabled()) {
            Flowable.just(java.lang.Boolean.TRUE)
        } else {
            val request = permissionChecker.request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            val granted = MappedSingle(SingleFromRequest(request), PermissionResults.ALL_GRANTED)
            PeekSingle(granted, PermissionCallback(this, 2))
        }
    }

    override fun moveTo(position: GeoPoint3, bearing: Float?) {
        // The stored coordinates are what a later construction reads as its cached fix.
        longitudeStore.setValue(position.longitude)
        latitudeStore.setValue(position.latitude)
        if (bearingStore != null) {
            bearingStore!!.setValue(bearing)
        }
    }

    override fun isRouting(): Boolean {
        // True exactly when a fallbackPosition was supplied.
        return fallbackPosition != null
    }

    override fun observeSpeed(): Observable2<Int> {
        return satellitesSubject.hide().distinctUntilChanged()
    }

    override fun setMode(newMode: NavigationState.MapMode) {
        modeSubject.onNext(newMode)
    }

    override fun observeEvents(): Observable2<NavigationState.MapMode> {
        return modeSubject.hide().distinctUntilChanged()
    }

    override fun isFollowing(): Boolean {
        // True when GPS is usable, or when permission, gpsStatus and the network provider are all
        // enabled. Example: with GPS off, the network provider on and gpsStatus enabled, the
        // result is still true.
        return isMapLocked() || locationSource.hasPermission() && gpsStatus.isEnabled() && locationSource.isNetworkProviderEnabled()
    }

    override fun setFollowing(follow: Boolean) {
        resumedSubject.onNext(follow)
    }

    override fun isMapLocked(): Boolean {
        return locationSource.hasPermission() && locationSource.isGpsProviderEnabled()
    }

    override fun isTrackingEnabled(): Boolean {
        return locationSource.hasPermission()
    }

    /**
     * MainActivity calls this on each configuration change: it fires refreshSignal, as a provider
     * change does, so the recenter, route and guidance streams are worked out again.
     */
    override fun invalidate() {
        refreshSignal.signal()
    }

    override fun start() {
        // Every call makes a fresh set of subscriptions.
        started = true

        // Broadcasts about location provider changes are received on the io scheduler and handed
        // to DispatchAdapter.
        BroadcastStreams.register(context, IntentFilter("android.location.PROVIDERS_CHANGED"))
                .subscribeOn(AppSchedulers.io)
                .subscribe(DispatchAdapter(this, 3))

        // Connectivity changes from gpsStatus are forwarded into refreshSignal, the stream that
        // observeRecenter exposes.
        StyleableRes.share(WrappedTask(gpsStatus.observe())).subscribeWith(refreshSignal)

        observeRecenter()
                .subscribe(RecenterHandler(this, 0))

        val recenters = observeRecenter()
        // Combines the latest mapped route value, mode and resumed flag, each deduplicated, so
        // RouteHandler is called only when the mapped combination changes.
        val combined = StyleableRes.combineLatest(
                MappedStream(recenters, MultiTaskHandler(this, 3)).distinctUntilChanged(),
                modeSubject.hide().distinctUntilChanged(),
                resumedSubject.hide().distinctUntilChanged())
        MappedStream(combined, MapCallback.INSTANCE)
                .distinctUntilChanged()
                .subscribe(RouteHandler(this, 2))

        // guess: the location source's fixes become the current fix (nothing else feeds lastFixSubject).
        locationSource.observeLocation().subscribe(Consumer<GpsFix> { lastFixSubject.onNext(it) })

        // Fires restartSignal once, which also feeds the merged stream behind observeGuidance.
        restartSignal.onNext(Unit)
    }

    /**
     * Synchronized so that overlapping calls read the mode and resumed state and publish their
     * counts one at a time.
     */
    @Synchronized fun updateSatelliteCount() {
        var satelliteCount = 0

        if (resumed.await() && mode.await() !== NavigationState.MapMode.NONE) {
            satelliteCount = locationSource.satelliteCount()
        }

        satellitesSubject.onNext(satelliteCount)
    }

    fun isFresh(location: GpsFix): Boolean {
        // Fixes from provider "mib", the cached ones, are never fresh. Any other fix is fresh
        // while younger than LOCATION_MAX_AGE_MS (600000 ms) on the elapsed-realtime clock.
        return !equalObjects(location.provider, "mib") && SystemClock.elapsedRealtime() - location.elapsedMillis < LOCATION_MAX_AGE_MS
    }

    companion object {

        @JvmField val LOCATION_MAX_AGE_MS = TimeUnit.MINUTES.toMillis(10)

        /** The service has no delegated properties, so the table is empty. */
        @JvmField val propertyDelegates: Array<ScopedValue<Any>> = arrayOf()
    }
}
