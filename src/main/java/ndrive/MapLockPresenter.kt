/*
 * Presenter that, once its state is restored, binds lock, rotation-lock, fullscreen, zoom,
 * compass, warning and subscription-offer streams to a MapLockView so the view tracks stored
 * settings and map renderer state. Lock mode and rotation lock live in mapState's lock settings:
 * methods such as setLockState, resetFullscreen and applyLockState write them, and the
 * subscriptions made in restoreState carry the new values back to the view. Two in-memory flags
 * complete the state: fullscreenSubject, which setFullscreenFlag updates, and visibleSubject2,
 * which setVisible updates and which visibleSource builds many of the restoreState streams from.
 * All lateinit collaborators must be assigned before restoreState runs.
 */
package ndrive

import io.reactivex.rxjava3.internal.functions.Functions
import android.os.Bundle
import com.sysator.libmi9.liblicensing.objects.ProductOffer
import com.sysator.ui.common.fragments.FragmentNavigator
import java.util.Objects
import ndrive.LockCameraConsumer as ClickHandler
import ndrive.MapLockSettings as SettingsStore

class MapLockPresenter : BasePresenter<MapLockPresenter.MapLockView>() {

    /**
     * Every lateinit collaborator below is read inside restoreState, so reading one that has not
     * been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var host: FragmentNavigator
    /** The configured timeouts (ActionHandler's default kind delays the lock by them). */
    lateinit var config: TimeoutSettings
    lateinit var settings: SettingsStore
    lateinit var offerRepository: SubscriptionManager
    lateinit var warningState: ItemListView
    lateinit var settingsService: Preferences
    lateinit var mapState: SettingsProvider
    lateinit var locationSource: NavigationState
    lateinit var lockSource: BooleanListenerRegistry
    lateinit var compassSource: FileResolver
    lateinit var compassController: PreferenceSource
    lateinit var navigationController: MapView2
    lateinit var mapController: ProviderSet
    lateinit var rotationLock: LicenseService2
    lateinit var licenseState: ModelProvider
    lateinit var mapFunctions: MapViewController
    /** Set by the inject body (the trial service); not read here. */
    lateinit var trialService: LicenseStore
    /** The traffic trial's licence (the trial service, a ProductLicenseManager): the map viewer's traffic button reads its offer state. */
    lateinit var trafficSettings: LicenseStore
    /** locationSource under the name the map screen's dashboard button asks for a fix by. */
    val locationState get() = locationSource
    /** lockSource (the location permission service) under the name the dashboard button asks through. */
    val permissionHelper get() = lockSource
    /** The tagging service (a NavigationTrackerDelegate, TaggingServiceFactory) as the compass button's audio switch. */
    val audioController get() = taggingService as NavigationListener
    /**
     * A BehaviorSubject replays its latest value, so subscribers of observeFullscreen get false at
     * once until setFullscreenFlag pushes another value.
     */
    val fullscreenSubject = BehaviorSubject.createDefault(false)
    val fullscreenState = DeferredHolder(fullscreenSubject)
    /**
     * Starts false; setVisible feeds it and visibleSource builds the renderer, lock and license
     * streams from it.
     */
    val visibleSubject2 = BehaviorSubject.createDefault(false)
    val visibleState = DeferredHolder(visibleSubject2)
    val cameraEvents = SignalRelay<Unit>()
    /**
     * Each pair emitted here is split into its subscription state and offer and passed to
     * showProductOffer.
     */
    @JvmField val offerEvents = SignalRelay<Pair<SubscriptionManager.SubscriptionState, ProductOffer>>()
    // Refresh requests; empty until refresh is first called.
    val refreshSubject = BehaviorRelay.createEmpty<Unit>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        subscribeStates(bindToLifecycle(offerEvents.asObservable())) { view: MapLockView, offer: Pair<SubscriptionManager.SubscriptionState, ProductOffer> ->
            view.showProductOffer(offer.first, offer.second)
        }
        subscribeStates(bindToLifecycle(Observables.toObservable(settings.offerSetting().observe(MappingFunction2.SORT_MODE)))) { obj, bool ->
            obj.setOfferVisible(bool)
        }
        subscribeStates(bindToLifecycle(Observables.toObservable(settings.rotationSetting().observe(MappingFunction2.SORT_MODE)))) { obj, bool ->
            obj.setRotationLocked(bool)
        }
        // The view gets the negated flag, so fullscreenSubject holding true results in
        // setFullscreen(false).
        subscribeStates(bindToLifecycle(observeFullscreen())) { obj, bool ->
            obj.setFullscreen(!bool)
        }
        // The bottom bar follows the stored rotation lock value; the changes stream below drives
        // setBottomBarHidden separately.
        subscribeStates(bindToLifecycle(rotationLockSetting().observe())) { obj, bool ->
            obj.setBottomBarVisible(bool)
        }
        bindToLifecycle(rotationLockSetting().observe()).W(UiActionConsumer(this, 5))
        subscribeStates(bindToLifecycle(rotationLockSetting().observeChanges().u())) { obj, bool ->
            obj.setBottomBarHidden(bool)
        }
        bindToLifecycle(visibleSource {
            val sd = Observables.toObservable(locationSource.observeRecenter());
            sd.w(StateMapper(this, 5), Functions.emptyConsumer<Any>(), Functions.EMPTY_ACTION)
        }).V()
        subscribeStates(bindToLifecycle(visibleSource {
            navigationController.getRenderer().observeZoom().Z(AppSchedulers.main)
        })) { obj, float ->
            obj.setZoomLevel(float)
        }
        // Any saved lock mode, including those written by setLockState or applyLockState, reaches
        // setLockDisplay through this subscription.
        subscribeStates(bindToLifecycle(lockModeSetting().observe())) { obj, value: SettingsProvider.LockSettings.LockMode ->
            obj.setLockDisplay(value) }
        subscribeStates(bindToLifecycle(offerRepository.observeState())) { obj, bool -> obj.setCompassEnabled(bool) }
        subscribeStates(bindToLifecycle(visibleSource {
            Observables.combineLatest(navigationController.getRenderer().observeState(), navigationController.getRenderer().observeZoom().L(Mappers.TO_STATE), rotationLockSetting().observe(), observeFullscreen()).L(Combiners.TO_PAIR).Z(AppSchedulers.main);
        }.u())) { obj, pair -> obj.setCompassVisible(pair) }
        subscribeStates(bindToLifecycle(visibleSource {
            val sd: Observable<SettingsProvider.LockSettings.LockMode> = lockModeSetting().observe()
            val sd2: Observable<Boolean> = rotationLockSetting().observe()
            val sd3: Observable<Boolean> = observeFullscreen()
            // The fourth value is whether the GPS signal is lost (the waiting-for-GPS view's condition, as
            // the navigation screen's), not SESSION_MAPPER's "has a location" that the follow switch below reads.
            Observables.combineLatest(sd, sd2, sd3, licenseState.getItems().L(MapFunction.INSTANCE)).L(MappingFunction2.ZONE_MARKER)
        }.u())) { obj, visible -> obj.setLocationVisible(visible as Boolean) }
        bindToLifecycle(visibleSource {
            Observables.combineLatest(lockModeSetting().observe(), rotationLockSetting().observe(), licenseState.getItems().L(FunctionDispatcher2.SESSION_MAPPER)).L(Accessors.IS_ON).u()
        }).W(ResultFilter(this, 6))
        val scheduler = AppSchedulers.main
        bindVisibility(visibleSource {
            Observables.combineLatest(lockModeSetting().observe(), rotationLockSetting().observe(), observeFullscreen()).L(LockMapper(this, 5)).u()
        }.Z(scheduler)).W(ClickHandler(this, 5))
        val sd = Observables.toObservable(cameraEvents).observeOn(scheduler)
        val sd3 = this.refreshSubject
        Objects.requireNonNull(sd3, "other is null")
        bindVisibility(Observables.combineLatest(Observable.M(sd, sd3), observeFullscreen()).a0(ActionHandler(this, 11) as Mapper<androidx.core.util.Pair<Unit, Boolean>, Observable<Unit>>)).W(MultiDispatcher(this, 7))
        // A pending lock is consumed once: the flag is cleared before applyLockState runs, so a
        // later restore does not apply it again.
        if (mapState.lockSettings().pendingLock().get()) {
            mapState.lockSettings().pendingLock().save(false);
            applyLockState()
        }

        // Every warning state other than NO_WARNING shows the warning.
        subscribeStates(bindToLifecycle(warningState.observeItems().u())) { obj, warningState -> obj.setWarningVisible(warningState != WdwEventType.NO_WARNING) }
    }

    /**
     * Builds an observable from visibleSubject2 and a DeferredSource holding the factory hk, so
     * the stream hk returns is tied to the visibility flag.
     */
    fun <E> visibleSource(hk: () -> Observable<E>): Observable<E> {
        return visibleSubject2.a0(DeferredSource(hk, this, 4))
    }

    /**
     * Traffic is enabled only when rotation lock is stored as true and visibleState yields true;
     * with rotation lock false the result is false whatever the visibility.
     */
    fun updateVisibility() {
        val visible = if (rotationLockSetting().get()) {
            visibleState.await() as Boolean
        } else {
            false
        }
        mapFunctions.setTrafficEnabled(visible)
    }

    /**
     * Acts only when rotation lock is on, turning off both the stored setting and the fullscreen
     * flag so they go back to false together.
     */
    fun resetFullscreen() {
        if (rotationLockSetting().get()) {
            rotationLockSetting().save(false)
            setFullscreenFlag(false)
        }
    }

    /**
     * Branches on the enum ordinal of the stored mode, so reordering LockMode constants changes
     * which branch runs; ordinals other than 0, 1 and 2 do nothing.
     */
    fun applyLockState() {
        val locked = SettingsProvider.LockSettings.LockMode.LOCKED
        when ((lockModeSetting().get() as SettingsProvider.LockSettings.LockMode).ordinal) {
            0 -> {
                // While routing the mode becomes LOCKED at once; otherwise a LockHandler is
                // registered on lockSource instead of saving anything now.
                if (locationSource.isRouting()) {
                    setLockState(locked)
                } else {
                    lockSource.addBooleanListener(LockHandler(this, false))
                }
            }
            1 -> {
                // LOCKED_WITH_COMPASS is saved only when the compass controller reports ready;
                // otherwise the stored mode stays as it was.
                if (compassController.isReady()) {
                    setLockState(SettingsProvider.LockSettings.LockMode.LOCKED_WITH_COMPASS)
                }
            }
            2 -> setLockState(locked)
        }
    }

    /**
     * The new value is pushed before updateVisibility runs, so the traffic decision reads
     * visibleState after the change; hiding also resets the compass controller.
     */
    fun setVisible(z: Boolean) {
        visibleSubject2.onNext(z)
        if (!z) {
            compassController.reset()
        }
        updateVisibility()
    }

    /**
     * Signals refreshSubject, which onCreate merges with cameraEvents; called on each stored
     * rotation lock value.
     */
    fun refresh() {
        refreshSubject.accept(Unit)
    }

    // resetFullscreen under the name the map screen's dashboard button calls it by.
    fun closeDashboard() = resetFullscreen()

    // Ends the presenter's own (not view-bound) subscriptions when it is destroyed.
    fun <T> bindVisibility(source: Observable<T>): Observable<T> = bindToLifecycle(source)

    fun setFullscreenFlag(z: Boolean) {
        fullscreenSubject.onNext(z)
    }

    // The flag setFullscreenFlag last pushed.
    val isFullscreen: Boolean
        get() = fullscreenSubject.value

    /**
     * Persisting is enough to update the view, because restoreState subscribes to lockModeSetting.
     */
    fun setLockState(lockMode: SettingsProvider.LockSettings.LockMode) {
        lockModeSetting().save(lockMode)
    }

    fun lockModeSetting() = mapState.mapViewer.lockMode

    fun rotationLockSetting() = mapState.lockSettings().rotationLock()

    /** The pending lock request (requestLocationServices) under the name the location status callback tests it by. guess */
    fun lockState() = mapState.lockSettings().pendingLock()

    fun observeFullscreen(): Observable<Boolean> = fullscreenSubject.u()

    interface MapLockView {
        fun setBottomBarVisible(z: Boolean)

        fun setBottomBarHidden(z: Boolean)

        fun setLockDisplay(lockMode: SettingsProvider.LockSettings.LockMode)

        fun setFullscreen(z: Boolean)

        fun setCompassVisible(z: Boolean)

        fun setCompassEnabled(z: Boolean)

        fun setLocationVisible(z: Boolean)

        fun setWarningVisible(z: Boolean)

        fun setRotationLocked(z: Boolean)

        fun setZoomLevel(z: Float)

        fun setOfferVisible(z: Boolean)

        fun showProductOffer(state: SubscriptionManager.SubscriptionState, offer: ProductOffer?)
    }

    companion object {
        /** The compiler's delegated-property table under the name UiActionConsumer reads it by (none are delegated here). */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf()

        /** The same table under the name SwitchAdapter reads it by. */
        @JvmField val PROPERTIES: Array<kotlin.reflect.KProperty<Any>> = delegatedProperties

        @JvmStatic
        fun applyFullscreenLock(fullscreen: Boolean, presenter: MapLockPresenter) {
            if (fullscreen && presenter.locationSource.isMapLocked()) {
                presenter.rotationLockSetting().save(true)
            }
            presenter.setLockState(SettingsProvider.LockSettings.LockMode.LOCKED)
        }

        // applyFullscreenLock under the name the location status callback calls it by.
        @JvmStatic
        fun updateLock(fullscreen: Boolean, presenter: MapLockPresenter) = applyFullscreenLock(fullscreen, presenter)
    }
}
