/*
 * Runs the turn-by-turn navigation screen. It fills the placeholders with child panels, then ties
 * their visibility to location updates and to one fullscreen flag held in fullscreenProcessor.
 * Touches and the compass turn fullscreen on. The rtml view, command events and closing the drawer
 * turn it off. Every panel follows the deduplicated fullscreenSignal. Results from screens opened
 * on top come back through onRestoreState, keyed by the returning class name. Callbacks from the
 * bar, reroute and skip-point children go to routeManager, navigationHelper2 or confirmation
 * dialogs.
 */
package com.sysator.ui.navigation

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.OnClick
import com.evernote.android.state.State
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.FragmentNavigator.TransitionMode
import com.sysator.ui.common.fragments.FragmentTransition.DismissTopTransition
import com.sysator.ui.common.fragments.FragmentTransition.Transition
import com.sysator.ui.common.fragments.NDialogMessage
import com.sysator.ui.common.views.CompassButton
import com.sysator.ui.main.CompassPresenter
import com.sysator.ui.navigation.presenters.BetterRouteFragment
import com.sysator.ui.navigation.presenters.LanesFragment
import com.sysator.ui.navigation.presenters.ManeuverFragment
import com.sysator.ui.navigation.presenters.NavigationBarFragment
import com.sysator.ui.navigation.presenters.RadarsFragment
import com.sysator.ui.navigation.presenters.ReRouteFragment
import com.sysator.ui.navigation.presenters.SkipPointButtonFragment
import com.sysator.ui.navigation.presenters.SpeedometerFragment
import com.sysator.ui.warning.WarningFragment
import com.sysator.ui.wdw.WdwButtonFragment
import ndrive.AddStopErrorDialog
import ndrive.AdBannerManager.NavigationEvent
import ndrive.PercentageAnimator as BarAnimations
import ndrive.BehaviorSubject
import ndrive.Callbacks
import ndrive.CameraAttributes
import ndrive.DestinationPresenter.DestinationMode
import ndrive.GpsSettingsManagerFragment
import ndrive.GeoPoint2
import ndrive.SharedHelpers
import ndrive.MapStateEvent
import ndrive.MappedStream
import ndrive.Transitions as MathUtils
import ndrive.PresenterFragment
import ndrive.ResultBundler
import ndrive.ProcessorValue
import ndrive.RemoveStopDialog
import ndrive.RequiresPresenter
import ndrive.NavigationFragmentSupplier
import ndrive.RoutingState
import ndrive.ScreenId
import ndrive.Observable
import ndrive.Observables
import ndrive.StopNavigationDialog
import ndrive.Stream
import ndrive.StreamUtils
import ndrive.ViewBoundsOnSubscribe
import ndrive.SubscriptionPresenter
import ndrive.TouchHandler
import ndrive.ViewUtils

@RequiresPresenter(SubscriptionPresenter::class)
class NavigationFragment : PresenterFragment<SubscriptionPresenter>(), SubscriptionPresenter.PresenterView, NavigationBarFragment.NavigationBarListener, SkipPointButtonFragment.SkipPointButtonListener, ReRouteFragment.ReRouteListener {
    @BindView(R.id.bottom_bar_container)
    lateinit var bottomBarContainer: FragmentContainerView
    @BindView(R.id.compass_mode_btn)
    lateinit var compassButton: CompassButton
    /** compassButton, under the name DelegateHandler (kind 8) turns it to the bearing by. */
    fun directionIndicator(): CompassButton = compassButton
    @BindView(R.id.lanes_place_holder)
    lateinit var lanesPlaceHolder: FragmentContainerView
    @BindView(R.id.maneuvers_distance_place_holder)
    lateinit var maneuversDistancePlaceHolder: FragmentContainerView
    @BindView(R.id.maneuvers_place_holder)
    lateinit var maneuversPlaceHolder: FragmentContainerView
    @BindView(R.id.radars_place_holder)
    lateinit var radarsPlaceholder: FragmentContainerView
    @BindView(R.id.rtml)
    lateinit var rtml: View
    @BindView(R.id.sound_control_container)
    lateinit var soundControlContainer: FragmentContainerView
    @BindView(R.id.speedometer_place_holder)
    lateinit var speedometerPlaceholder: FragmentContainerView
    @BindView(R.id.stop_navigation_container)
    lateinit var stopNavigationPlaceHolder: FragmentContainerView
    @BindView(R.id.map_viewer_waiting_for_gps)
    lateinit var waitingForGpsView: View
    @BindView(R.id.warning_place_holder)
    lateinit var warningPlaceHolder: FragmentContainerView

    /**
     * The single source of truth for fullscreen mode. It starts as false and is saved across
     * recreation through ResultBundler. Only setFullscreen feeds it from this class.
     */
    @State(ResultBundler::class)
    var fullscreenProcessor: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Reads the processor's current value and may be null, which is why closeDrawerIfOpen compares
     * it with true rather than using it directly.
     */
    private val isFullscreen: Boolean?
        get() {
            val current: Boolean? by ProcessorValue(fullscreenProcessor)
            return current
        }

    /**
     * Guards against opening the GPS settings screen twice. It is set when that screen is shown
     * and cleared only when its result comes back in onRestoreState. While it is true, the menu
     * key is ignored.
     */
    @State
    var gpsPopupShowing = false

    /**
     * The last applied bottom-bar fraction, saved in state so animateBottomBar resumes from it
     * rather than from zero.
     */
    @State
    var navigationBottomBarPercentage = 0f

    /**
     * Each read builds a new distinct stream, so a subscriber is not called again when
     * setFullscreen repeats the current value.
     */
    val fullscreenSignal: Stream<Boolean>
        get() = fullscreenProcessor.distinctUntilChanged()

    /**
     * This screen's names for the tagging service and the map service: dismissRecursively and
     * onCompassClicked make the calls the automotive navigation screen makes on settingsStore and
     * navigationBus, in the same order.
     */
    private val navigationHelper get() = tracker
    private val preferenceStore get() = navigationBus

    /** The location service (permissionHelper), read here for the GPS state. */
    private val gpsController get() = permissionHelper

    /**
     * The root view's bounds after each layout pass that changed them (as DetailsFragment follows its
     * root view): the bottom bar's slide lays the view out again without changing them.
     */
    private val viewBounds get() = Observable.create(ViewBoundsOnSubscribe(requireView())).distinctUntilChanged()

    /** The navigation service's route-state stream, read here as locationProvider (see RouteObserverState.hasLocation). */
    private val locationProvider get() = navigationService

    /** The map renderer's changes, which end fullscreen (the automotive screen leaves its active mode on them: ErrorHandler3 kind 0). */
    private fun commandEvents() = navigationBus.getRenderer().getChanges()

    override fun onStopClicked() {
        // The event is logged before dismissing, so it is recorded even though the fragment goes
        // away.
        analyticsTracker.logEvent(NavigationEvent.STOP_NAVIGATION)
        dismissTopFragment(false)
    }

    override fun getEventsObservable(): Observable<MapStateEvent> {
        // The map mode follows the current route: pedestrian routes get PEDESTRIAN, every other
        // route gets CAR.
        return Observables.from(Stream.just(MapStateEvent.copyWith(SharedHelpers.createDefaultParams(), true,
                if (routeManager.getCurrentRoute().isPedestrian) MapStateEvent.Mode.PEDESTRIAN else MapStateEvent.Mode.CAR, null, 12)))
    }

    override fun dismissRecursively() {
        // Helper state is reset and navigation stopped before the superclass tears the fragment
        // down, so routing does not outlive the screen.
        navigationHelper.reset()
        routeManager.stopNavigation()
        super.dismissRecursively()
    }

    override fun onQuickRouteRequested(target: GeoPoint2) {
        // Quick-route mode is set and overlays are closed before the target opens on top of
        // navigation.
        navigationHelper2.setMode(DestinationMode.QUICK_ROUTE, this)
        closeOverlays()
        fragmentRouter.open(target, TransitionMode.ON_TOP)
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        // The key names the class of the screen that just returned. A missing key matches none of
        // the branches, so nothing happens.
        val resultCode = savedInstanceState.getString("ResultFragmentName")
        if (MoreOptionsFragment::class.java.name.equals(resultCode)) {
            // Only an explicit stop request from more options ends navigation. Closing that screen
            // any other way leaves navigation running.
            if (savedInstanceState.getBoolean("stop_navigation")) {
                dismissTopFragment(false)
                analyticsTracker.logEvent(NavigationEvent.STOP_NAVIGATION)
            }
        } else if (GpsSettingsManagerFragment::class.java.name.equals(resultCode)) {
            // Cleared first so a later GPS-off event can open the settings screen again. The flag
            // only has meaning while that screen is showing.
            gpsPopupShowing = false
            if (savedInstanceState.getBoolean("gpsDisabledWarning", false)) {
                dialogMessageHelper.openLocationSettings()
            } else {
                // If the user returns without a disabled-GPS warning, the fragment leaves the
                // stack and navigation is dismissed.
                fragmentStack.removeFragment(this)
                dismissTopFragment(false)
            }
        } else if (AddStopErrorDialog::class.java.name.equals(resultCode)) {
            // Any result from the add-stop error dialog drops the stop that failed to be added.
            routeManager.clearPendingStop()
        }
    }

    override fun onLoadingChanged(loading: Boolean) {
        if (isLandscape()) {
            // The distance pushes the warning just past the right screen edge. For example, a 1920
            // px screen with x 1500, width 300 and marginEnd 20 gives 1920 - 1820 = 100. A margin
            // only counts when the layout params carry margins.
            val maxXTranslation = ViewUtils.getScreenSize().x - (warningPlaceHolder.x + warningPlaceHolder.width + (if (warningPlaceHolder.layoutParams is ViewGroup.MarginLayoutParams)
                (warningPlaceHolder.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
            else
                0).toFloat())

            warningPlaceHolder.animate().translationX(
                    if (loading) maxXTranslation else 0f
            )
        } else {
            // In portrait the warning moves down by the lanes panel height while loading, and
            // returns to 0 when loading ends.
            warningPlaceHolder.animate().translationY(
                    if (loading) lanesPlaceHolder.height.toFloat() else 0f
            )
        }
    }

    @OnClick(R.id.compass_mode_btn)
    fun onCompassClicked() {
        // Re-centering, entering fullscreen and storing FOLLOW together put the camera back into
        // tracking mode.
        navigationHelper.centerOnPosition()
        setFullscreen(true)
        preferenceStore.putBoolean(CameraAttributes.FOLLOW, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter provider is set before super.onCreate runs.
        setPresenterProvider(NavigationFragmentSupplier.INSTANCE)
        super.onCreate(savedInstanceState)
        val childFragmentManager: FragmentManager = getChildFragmentManager()
        val transaction = childFragmentManager.beginTransaction()

        // Runs only on a fresh start. After recreation the child fragment manager brings back its
        // own children, and onNavigationStarted is not called again.
        if (savedInstanceState == null) {
            // Pedestrian routes get a compass instead of the lanes, speedometer and radar panels,
            // so those placeholders stay empty for walking routes.
            if (routeManager.getCurrentRoute().isPedestrian) {
                transaction.replace(R.id.compass_place_holder, CompassPresenter(), null)
            } else {
                transaction.replace(R.id.lanes_place_holder, LanesFragment(), null)
                transaction.replace(R.id.speedometer_place_holder, SpeedometerFragment(), null)
                transaction.replace(R.id.radars_place_holder, RadarsFragment(), null)
            }

            transaction.replace(R.id.bottom_bar_container, NavigationBarFragment(), null)
            transaction.replace(R.id.reroute_bar_container, ReRouteFragment(), null)
            transaction.replace(R.id.better_route_bar_container, BetterRouteFragment(), null)
            transaction.replace(R.id.stop_navigation_container, SkipPointButtonFragment(), null)
            transaction.replace(R.id.sound_control_container, SoundControlFragment(), null)
            transaction.replace(R.id.wdw_placeholder, WdwButtonFragment(), null)
            val warningArguments = Bundle()
            // The warning panel is told not to align to the start edge.
            warningArguments.putBoolean("argAlignStart", false)
            transaction.add(R.id.warning_place_holder, WarningFragment::class.java, warningArguments)

            preferenceStore.onNavigationStarted()
        }

        // Maneuver panels are set up on every create, restored or not, because their display mode
        // depends on the current orientation.
        val maneuverFragment: Fragment = ManeuverFragment()

        if (isLandscape()) {
            // Landscape splits the content: the main placeholder shows SIGNPOST and a second panel
            // in the distance placeholder shows MANEUVER.
            maneuverFragment.arguments = ManeuverFragment.createArguments(ManeuverFragment.ManeuverMode.SIGNPOST)

            val distanceFragment: Fragment = ManeuverFragment()
            distanceFragment.arguments = ManeuverFragment.createArguments(ManeuverFragment.ManeuverMode.MANEUVER)
            transaction.replace(R.id.maneuvers_distance_place_holder, distanceFragment, null)
        } else {
            // the distance placeholder is only used in landscape
            childFragmentManager.findFragmentById(R.id.maneuvers_distance_place_holder)?.let {
                transaction.remove(it)
            }
            maneuverFragment.arguments = ManeuverFragment.createArguments(ManeuverFragment.ManeuverMode.BOTH)
        }

        transaction.replace(R.id.maneuvers_place_holder, maneuverFragment, null)
        transaction.commit()

        val gpsStates = StreamUtils.asStream(gpsController.stateUpdates())
        // Only changes of the enabled flag reach onGpsStateChanged, and they are delivered on the
        // UI thread.
        StreamUtils.observeOnUi(MappedStream(gpsStates) { it.isEnabled }.distinctUntilChanged())
                .bindTo(bindUntilDestroy())
                .observe { onGpsStateChanged(it) }

        // Destination requests from navigationHelper2, such as those made after setMode, are
        // handed to the router for as long as the fragment exists.
        navigationHelper2.observeRequests()
                .bindTo(bindUntilDestroy())
                .observe { fragmentRouter.navigate(it) }
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume.
        analyticsTracker.registerEvent(NavigationEvent.STOP_NAVIGATION)
    }

    override fun onStart() {
        super.onStart()

        // The compass rotates only for pedestrian routes, and only when
        // the compass sensors start (compassService.tryStart). They are stopped again in onStop.
        if (routeManager.getCurrentRoute().isPedestrian && compassService.tryStart()) {
            MappedStream(locationProvider.updates()) { it.bearing }
                    .distinctUntilChanged()
                    .bindTo(bindUntilDestroy())
                    .observe { bearing ->
                        compassButton.rotation = -bearing
                    }
        }

        val rtmlState = StreamUtils.combineWith(MappedStream(locationProvider.updates()) { it.isTracking }, fullscreenSignal)
        // The rtml view shows only while location is tracking and the screen is fullscreen.
        MappedStream(rtmlState) { (tracking, fullscreen) -> tracking && fullscreen }
                .distinctUntilChanged()
                .bindTo(bindUntilDestroy())
                .observe {
                    rtml.isVisible = it
                }

        val waitingState = StreamUtils.combineWith(MappedStream(locationProvider.updates()) { it.hasLocation }, fullscreenSignal)
        // The waiting-for-GPS view shows only without a location and outside fullscreen, so
        // fullscreen always hides it.
        MappedStream(waitingState) { (hasLocation, fullscreen) -> !hasLocation && !fullscreen }
                .distinctUntilChanged()
                .bindTo(bindUntilDestroy())
                .observe {
                    waitingForGpsView.isVisible = it
                }

        val readingsState = StreamUtils.combineWith(MappedStream(locationProvider.updates()) { it.hasSpeed }, fullscreenSignal)
        // Radars, speedometer and lanes share one rule: they are shown only when a speed is known
        // and the screen is not fullscreen.
        MappedStream(readingsState) { (hasSpeed, fullscreen) -> hasSpeed && !fullscreen }
                .distinctUntilChanged()
                .bindTo(bindUntilDestroy())
                .observe { visible ->
                    radarsPlaceholder.isVisible = visible
                    speedometerPlaceholder.isVisible = visible
                    lanesPlaceHolder.isVisible = visible
                }

        MappedStream(fullscreenSignal) { fullscreen -> !fullscreen }
                .bindTo(bindUntilDestroy())
                .observe { visible ->
                    warningPlaceHolder.alpha = if (visible) 1f else 0f
                }

        fullscreenSignal.bindTo(bindUntilDestroy())
                .observe { fullscreen ->
                    maneuversPlaceHolder.isVisible = !fullscreen
                    // The distance placeholder can only appear in landscape, matching where
                    // onCreate gives it a panel.
                    maneuversDistancePlaceHolder.isVisible = !fullscreen && isLandscape()
                }

        gpsController.getFreeDrive()
                .observe()
                .bindTo(bindUntilDestroy())
                .observe { navigationWithoutRouting ->
                    stopNavigationPlaceHolder.isVisible = !navigationWithoutRouting
                }

        // The sound control slides out of view in fullscreen and slides back when fullscreen ends.
        // Landscape moves it sideways by getSlideOffset; portrait moves it down by its own height.
        MappedStream(fullscreenSignal) { fullscreen -> !fullscreen }
                .distinctUntilChanged()
                .peek({ visible ->
                    if (isLandscape()) {
                        slideHorizontally(soundControlContainer, visible, getSlideOffset(soundControlContainer))
                    } else {
                        slideVertically(soundControlContainer, visible, soundControlContainer.height)
                    }
                }, Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_ACTION)
                .bindTo(bindUntilDestroy())
                .start()

        // Any new command event leaves fullscreen. Consecutive equal events are filtered out by
        // distinct.
        StreamUtils.toUiStream(commandEvents().distinctUntilChanged())
                .peek({ setFullscreen(false) }, Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_ACTION)
                .bindTo(bindUntilDestroy())
                .start()
    }

    /**
     * Visible means translation 0. Otherwise the view is shifted by the offset; the sign of the
     * offset picks the direction.
     */
    fun slideHorizontally(view: View, visible: Boolean, offset: Number) {
        view.animate().translationX(if (visible) 0f else offset.toFloat()).start()
    }

    fun slideVertically(view: View, visible: Boolean, offset: Number) {
        view.animate().translationY(if (visible) 0f else offset.toFloat()).start()
    }

    /**
     * The offset is the view width plus a 12 dp gap, negated for right-to-left layouts. For
     * example, a 200 px view at a density giving 24 px of padding returns 224, or -224 in RTL.
     */
    fun getSlideOffset(view: View): Float {
        val padding = ViewUtils.dpToPx(12f, requireContext())
        val width = view.width + padding
        return if (ViewUtils.isRtl()) -width else width
    }

    override fun onStop() {
        // Pairs with compassService.tryStart in onStart.
        compassService.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window insets are applied to the maneuver placeholders; the distance placeholder only
        // gets them in landscape, where it is used.
        ViewUtils.applyWindowInsets(maneuversPlaceHolder)
        if (isLandscape()) {
            ViewUtils.applyWindowInsets(maneuversDistancePlaceHolder)
        }
        compassButton.alpha = 1f
        // The root view must take focus for the key listener to receive the menu key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event -> onKeyPressed(keyCode, event) }

        // The bottom bar animates only once the view bounds are non-empty, because
        // applyBottomBarPercentage offsets by the container height. It slides in outside
        // fullscreen and out in fullscreen.
        StreamUtils.combineWith(StreamUtils.asStream(StreamUtils.unwrap(viewBounds)).transform { it.isEmpty }, fullscreenSignal)
                .doOnItem { (empty, fullscreen) ->
                    if (!empty) {
                        animateBottomBar(!fullscreen)
                    }
                }
                .bindTo(bindUntilDestroy())
                .observe {}
    }

    // Opens the more options screen when the menu key is released
    private fun onKeyPressed(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Only the key release acts, and never while the GPS popup is up. The key is consumed
            // even when the fragment is not on the stack. Key presses and other keys return false.
            if (event.action == KeyEvent.ACTION_UP && !gpsPopupShowing) {
                if (fragmentStack.containsFragment(this)) {
                    showTopFragment(MoreOptionsFragment::class.java, null)
                }
                return true
            }
        }
        return false
    }

    private fun applyBottomBarPercentage(percentage: Float) {
        // The fraction is stored first so saved state and later animations start from it.
        navigationBottomBarPercentage = percentage
        // Zero or below hides the bar completely and resets its offset. Any positive fraction
        // shows it, offset by that fraction of its negative height.
        if (percentage <= 0f) {
            bottomBarContainer.visibility = View.GONE
            ViewUtils.setOffset(bottomBarContainer, 0)
        } else {
            bottomBarContainer.visibility = View.VISIBLE
            ViewUtils.applyOffset(bottomBarContainer, MathUtils.scale(-bottomBarContainer.height, percentage))
        }
    }

    private fun animateBottomBar(show: Boolean) {
        // The animation starts from the stored fraction, so an interrupted or restored bar
        // continues from where it stopped.
        BarAnimations.animatePercentage(show, navigationBottomBarPercentage, this) { applyBottomBarPercentage(it) }
    }

    private fun onGpsStateChanged(enabled: Boolean) {
        // Disabled GPS opens the settings screen once, and only while the fragment is resumed, so
        // a change in the background shows nothing.
        if (!enabled) {
            if (isResumed && !gpsPopupShowing) {
                gpsPopupShowing = true
                showTopFragment(GpsSettingsManagerFragment::class.java, null)
            }
        } else if (!gpsController.isActive()) {
            dismissTopFragment(false)
        }
    }

    override fun showResult(result: RoutingState.Error.ErrorType2) {
        // GENERIC gets the general add-stop texts. Every other error type gets the same-stop
        // texts.
        val generic = RoutingState.Error.ErrorType2.GENERIC
        val title = getString(if (result == generic) R.string.add_stop_error_title else R.string.add_same_stop_error_title)

        val descriptionTextId = if (result == generic) R.string.add_stop_error_msg else R.string.add_same_stop_error_msg
        val description = getString(descriptionTextId)

        showTopFragment(AddStopErrorDialog::class.java, NDialogMessage.createArgumentsNoScreen(title, description, null, "", null))
    }

    override fun onSkipClicked() {
        routeManager.skipStop()
    }

    override fun onCancelRequested() {
        // With no next stop there is nothing to remove, so cancelling ends navigation directly.
        // Otherwise the user must confirm removing the stop.
        val head = routeManager.getNextStop()
        if (head == null) {
            dismissTopFragment(false)
        } else {
            val bundle = NDialogMessage.createArgumentsNoScreen(getString(R.string.remove_stop_warning_title), getString(R.string.remove_stop_warning_msg),
                    getString(R.string.yes_btn_uppercase), null, null)
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("ret_code", null)
            }

            showTopFragment(RemoveStopDialog::class.java, bundle)
        }
    }

    override fun onParkingRequested() {
        // Parking picks CHOOSE_STOP when a next stop exists, so the user can decide where it goes.
        // Without one it falls back to QUICK_ROUTE.
        if (routeManager.getNextStop() != null) {
            navigationHelper2.setMode(DestinationMode.CHOOSE_STOP, this)
        } else {
            navigationHelper2.setMode(DestinationMode.QUICK_ROUTE, this)
        }
        showTopFragment(NearbyParkingFragment::class.java, null)
    }

    override fun showEmpty() {
        // The fragment leaves the stack before the dismiss transition runs, as in the GPS result
        // branch of onRestoreState.
        fragmentStack.removeFragment(this)
        dismissTopFragment(false)
    }

    override fun onMoreOptionsRequested() {
        // More options opens only while this fragment is on the stack.
        if (fragmentStack.containsFragment(this)) {
            showTopFragment(MoreOptionsFragment::class.java, null)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.navigation_fragment
    }

    override fun getTouchListeners(): List<TouchHandler> {
        // Any touch caught by the callback listener enters fullscreen, on top of the default map touch
        // handling.
        return createDefaultTouchListeners() + createCallbackListener {
            setFullscreen(true)
        }
    }

    override fun supportsTransition(transition: Transition): Boolean {
        // Every transition is refused. A stop-navigation dialog is shown instead, carrying the
        // requested transition under "transition".
        val bundle = NDialogMessage.createArgumentsNoScreen(getString(R.string.stop_navigation_warning_title), getString(R.string.stop_navigation_warning_msg),
                null, null, null)
        bundle.putParcelable("transition", transition)

        showTopFragment(StopNavigationDialog::class.java, bundle)

        return false
    }

    override fun getNavigationItem(): ScreenId {
        return ScreenId.NAVIGATION
    }

    override fun closeDrawerIfOpen(): Boolean {
        // In fullscreen, back first leaves fullscreen and reports not handled by the drawer. Only
        // outside fullscreen does the superclass decide.
        return if (isFullscreen == true) {
            setFullscreen(false)
            false
        } else {
            super.closeDrawerIfOpen()
        }
    }

    @OnClick(R.id.rtml)
    fun onRtmlClicked() {
        // Tapping the rtml view, which only shows in fullscreen, brings the panels back.
        setFullscreen(false)
    }

    @OnClick(R.id.map_viewer_waiting_for_gps)
    fun onWaitingForLocationClicked() {
        locationRequester.request(null)
    }

    fun setFullscreen(fullscreen: Boolean) {
        // Every value is pushed, including repeats. fullscreenSignal filters those for observers,
        // while isFullscreen reads the latest value.
        fullscreenProcessor.onNext(fullscreen)
    }

    fun dismissTopFragment(updateScreen: Boolean) {
        // The dismissal is identified by this fragment's tag.
        fragmentStack.applyTransition(DismissTopTransition(tag, false))
    }

    companion object {
        /** The fragment's delegated properties, as the kind-dispatch classes read them (none are delegated here). */
        @JvmField val propertyDelegates: Array<ndrive.ScopedValue<Any>> = arrayOf()
        /** The compiler's delegated-property table under the name UiActionConsumer reads it by (none are delegated here). */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf()
        /** delegatedProperties under the name SwitchAdapter's header-panel animation reads it by. */
        @JvmField val PROPERTIES: Array<kotlin.reflect.KProperty<Any>> = delegatedProperties

        /** onGpsStateChanged of the given fragment, as DispatchCallback's GPS-state callback calls it. */
        @JvmStatic fun onGpsStateChanged(fragment: NavigationFragment, enabled: Boolean) = fragment.onGpsStateChanged(enabled)
    }

    /** slideVertically under the name SwitchAdapter's header-panel animation calls it by. */
    fun animateTranslationY(view: View, visible: Boolean, offset: Int) = slideVertically(view, visible, offset)
}
