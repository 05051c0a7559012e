/*
 * Hosts the main map screen and acts as the view side of MapLockPresenter, which drives the
 * overlay through the set* callbacks for lock display, fullscreen, offer glow, bottom bar and
 * rotation lock. Child fragments for the dashboard, compass mode, wdw button, sound control and
 * warnings are added once in onCreate, only when there is no saved state. Button clicks are
 * forwarded to the presenter, its controllers or the fragment router. onStart and onStop toggle
 * the presenter's visible flag. Fullscreen changes slide the toolbar and floating buttons by
 * offsets derived from the toolbar height, and a back press leaves fullscreen before default
 * handling runs.
 */
package com.sysator.ui.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentContainerView
import butterknife.BindView
import butterknife.OnClick
import com.sysator.common.services.advertisement.NBanner
import com.sysator.libmi9.liblicensing.objects.ProductOffer
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.FragmentNavigator
import com.sysator.ui.common.views.CompassButton
import com.sysator.ui.common.views.FloatingSquaredButton
import com.sysator.ui.navigation.SoundControlFragment
import com.sysator.ui.store.StoreOfferDetailsFragment
import com.sysator.ui.warning.WarningFragment
import com.sysator.ui.wdw.WdwButtonFragment
import ndrive.AnimationInterpolators
import ndrive.CallbackObserver
import ndrive.CameraAttributes
import ndrive.CombinedOffer
import ndrive.LockHandler
import ndrive.DispatchingAction
import ndrive.ErrorFallback
import ndrive.ErrorHandlers
import ndrive.Observable
import ndrive.FallbackStream
import ndrive.FragmentAction
import ndrive.Lists
import ndrive.SettingsProvider.LockSettings.LockMode as LockSettings
import ndrive.MapLockPresenter
import ndrive.MappedStream
import ndrive.NativeCallback
import ndrive.SwitchAdapter
import ndrive.PresenterFragment
import ndrive.RequiresPresenter
import ndrive.ResultMapper3
import ndrive.SingleSourceStream as ResultStream
import ndrive.ScreenId
import ndrive.Observables
import ndrive.SubscriptionManager.SubscriptionState
import ndrive.TouchHandler
import ndrive.TrafficStateMapper
import ndrive.ViewUtils
import ndrive.MapStateEvent
import ndrive.VisibilityMapper
import ndrive.AppSchedulers

/**
 * The annotation ties this fragment to MapLockPresenter, which is the type the presenter property
 * returns throughout this class.
 */
@RequiresPresenter(MapLockPresenter::class)
class MapViewerFragment : PresenterFragment<MapLockPresenter>(), MapLockPresenter.MapLockView, DashboardPresenter.ParentCallbacks {

    @BindView(R.id.traffic_glow) lateinit var trafficGlow: View
    @BindView(R.id.sound_control_container) lateinit var soundBtn: FragmentContainerView
    @BindView(R.id.nbanner) lateinit var nBanner: NBanner
    @BindView(R.id.wdw_container) lateinit var wdwContainer: FragmentContainerView
    @BindView(R.id.dashboard_btn) lateinit var dashboardBtn: FloatingSquaredButton
    @BindView(R.id.rtml) lateinit var rtmlBtn: FloatingSquaredButton
    @BindView(R.id.traffic_layer_btn) lateinit var trafficLayerBtn: FloatingSquaredButton
    @BindView(R.id.traffic_layer_btn_container) lateinit var trafficLayerBtnContainer: View
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.updates_notification) lateinit var updatesNotification: View
    @BindView(R.id.compass_mode_btn) lateinit var compassBtn: CompassButton
    @BindView(R.id.warning_place_holder) lateinit var warningPlaceHolder: FragmentContainerView
    @BindView(R.id.map_viewer_waiting_for_gps) lateinit var waitingForGpsView: View

    override fun getLayoutResId(): Int =
        R.layout.map_viewer_fragment

    override fun getNavigationItem(): ScreenId =
        ScreenId.MAP

    /**
     * The fullscreen flag, as the dashboard reads it: in fullscreen its components hide and its
     * rtml button shows, whose tap (setRtmlVisible) leaves fullscreen. The getter builds a new
     * wrapper on every read, so callers should keep the stream they get.
     */
    override fun getVisibleObservable(): Observable<Boolean> =
        Observables.from(presenter.fullscreenSubject)

    /**
     * rotationLock changes are mapped through VisibilityMapper.INSTANCE before wrapping, and, as
     * with visibleObservable, each read creates a new stream.
     */
    override fun getEventsObservable(): Observable<MapStateEvent> =
        presenter.rotationLockSetting().observe().map(VisibilityMapper.INSTANCE)

    override fun lockDrawer() {
        setupToolbarNavigation(this, toolbar, R.attr.quick_search_icon_color)
    }

    /**
     * The default touch listeners, then a callback listener that runs FragmentAction kind 1
     * bound to this fragment.
     */
    override fun getTouchListeners(): List<TouchHandler> =
        createDefaultTouchListeners() + createCallbackListener(FragmentAction(this, 1))

    // Leaving fullscreen takes precedence over the default back handling.
    override fun handleBackPressed(): Boolean {
        val mapPresenter = presenter
        // Returns false right after clearing fullscreen, so super.handleBackPressed is skipped for
        // this press.
        if (mapPresenter.isFullscreen) {
            mapPresenter.setFullscreenFlag(false)
            return false
        }
        return super.handleBackPressed()
    }

    override fun setRtmlVisible(opened: Boolean) {
        // The opened argument is ignored; every call clears fullscreen.
        presenter.setFullscreenFlag(false)
    }

    @OnClick(R.id.toolbar)
    fun onToolbarClicked() {
        fragmentRouter.openSearch(null, true, FragmentNavigator.TransitionMode.ON_TOP)
    }

    override fun setWarningVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the wdw container gives up its layout space while hidden.
        wdwContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setLockDisplay(lockMode: LockSettings) {
        // Both locked modes share the tracked color and only UNLOCKED uses the untracked one; the
        // when has no else branch, so it must cover every LockSettings value to compile.
        val mapLockMode = when (lockMode) {
            LockSettings.LOCKED -> R.attr.my_location_icon_tracked_color
            LockSettings.LOCKED_WITH_COMPASS -> R.attr.my_location_icon_tracked_color
            LockSettings.UNLOCKED -> R.attr.my_location_icon_untracked_color
        }
        rtmlBtn.setTint(ViewUtils.resolveColor(requireContext(), mapLockMode))
        // The icon is chosen separately from the tint: only LOCKED_WITH_COMPASS shows the compass
        // icon, so LOCKED and UNLOCKED share the my-location icon and differ only by color.
        val mapLockDrawable = if (lockMode === LockSettings.LOCKED_WITH_COMPASS) R.drawable.ic_compass_mode else R.drawable.ic_my_location
        rtmlBtn.setIcon(mapLockDrawable)
    }

    override fun setCompassEnabled(compassEnabled: Boolean) {
        // Only the traffic layer button is tinted here, using the enabled or disabled traffic
        // color.
        val trafficTint = if (compassEnabled) R.attr.traffic_icon_enabled_color else R.attr.traffic_icon_disabled_color
        trafficLayerBtn.setTint(ViewUtils.resolveColor(requireContext(), trafficTint))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nBanner.setContainer(this)

        ViewUtils.resetViewState(toolbar)
        // The RTML button starts hidden without animation when the rtml setting is true and shown
        // when it is false.
        setRtmlButtonVisible(settingsProvider.mapSettings().rtmlSetting().get().not(), false)
        touchEvents.compose(bindToResume()).subscribe(NativeCallback(this, 6))
        // Unlike the touch stream, which is composed with bindToResume(), the offers with an update
        // are mapped by ResultMapper3 (non-empty) and composed with bindAll(): the updates notice.
        connectivityMonitor.states().select(ResultMapper3.INSTANCE).compose(bindAll())
            .subscribe(DispatchingAction(this, 7))
    }

    override fun setLocationVisible(visible: Boolean) {
        this.waitingForGpsView.visibility = if (visible) View.VISIBLE else View.GONE
        // The RTML button is changed only when the rtml setting is false; then it mirrors the
        // waiting-for-GPS view, so a visible waiting view hides the button and a hidden one shows
        // it.
        if (!settingsProvider.mapSettings().rtmlSetting().get()) {
            rtmlBtn.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }

    @OnClick(R.id.rtml)
    fun onRtmlClicked() {
        presenter.applyLockState()
    }

    @OnClick(R.id.compass_mode_btn)
    fun onCompassClicked() {
        with(presenter) {
            // Audio is enabled on every click, before any lock check.
            audioController.enableAudio()

            // If rotationLock is true, fullscreen is turned on; otherwise a LOCKED_WITH_COMPASS
            // lock drops to LOCKED. In every case the camera is then reset to
            // CameraAttributes.DEFAULT.
            if (rotationLockSetting().get()) {
                setFullscreenFlag(true)
            } else if (lockModeSetting().get() == LockSettings.LOCKED_WITH_COMPASS) {
                setLockState(LockSettings.LOCKED)
            }

            navigationController.applyCamera(CameraAttributes.DEFAULT, true)
        }
    }

    @OnClick(R.id.dashboard_btn)
    fun onDashboardClicked() {
        with(presenter) {
            // Three cases: rotationLock true closes the dashboard; otherwise a location fix sets
            // rotationLock and locks the map; without a fix the request goes through
            // permissionHelper with a LockHandler.
            if (rotationLockSetting().get()) {
                closeDashboard()
            } else if (locationState.hasFix()) {
                rotationLockSetting().save(true)
                setLockState(LockSettings.LOCKED)
            } else {
                permissionHelper.request(LockHandler(this, true))
            }
        }
    }

    @OnClick(R.id.map_viewer_waiting_for_gps)
    fun onWaitingForLocationClicked() {
        locationRequester.request(null)
    }

    override fun setOfferVisible(visible: Boolean) {
        // Any running glow animation is cleared before the visibility changes, so hiding stops the
        // pulse and showing starts it afresh.
        trafficGlow.clearAnimation()
        trafficGlow.animation = null
        trafficGlow.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            // Fades from transparent to opaque over 2500 ms and repeats without end, jumping back
            // to 0 alpha at each cycle, until the next call clears it.
            val anim = AlphaAnimation(0F, 1F)
            anim.repeatCount = Animation.INFINITE
            anim.duration = 2500L
            anim.interpolator = AnimationInterpolators.DEFAULT
            trafficGlow.startAnimation(anim)
        }
    }

    override fun setBottomBarVisible(visible: Boolean) {
        // Only the tint changes here; the dashboard button stays on screen either way.
        dashboardBtn.setTint(
            ViewUtils.resolveColor(
                requireContext(),
                if (visible) R.attr.dashboard_icon_enabled_color else R.attr.dashboard_icon_disabled_color
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Children are added only on a fresh start, because after recreation the child fragment
        // manager restores them and adding them again would create duplicates.
        if (savedInstanceState == null) {
            with(childFragmentManager.beginTransaction()) {
                add(R.id.dashboard_place_holder, DashboardPresenter())
                add(R.id.compass_mode_btn, CompassPresenter())
                add(R.id.wdw_container, WdwButtonFragment())
                add(R.id.sound_control_container, SoundControlFragment())
                // The warning fragment is added by class, with argAlignStart set to true in its
                // arguments.
                add(
                    R.id.warning_place_holder,
                    WarningFragment::class.java,
                    Bundle().apply { putBoolean("argAlignStart", true) })
                commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The presenter is marked visible only while this fragment is in fragmentStack, whereas
        // onStop always marks it invisible.
        if (fragmentStack.containsFragment(this)) {
            presenter?.setVisible(true)
        }
    }

    override fun onStop() {
        // Cleared before super.onStop, mirroring onStart, which sets it after super.onStart.
        presenter?.setVisible(false)
        super.onStop()
    }

    @OnClick(R.id.traffic_layer_btn)
    fun onTrafficClicked() {
        val mapPresenter = presenter
        // Reads the current traffic settings, maps them with TrafficStateMapper, substitutes
        // ErrorFallback on error and subscribes on WorkerPools.BACKGROUND; the result goes to a
        // SwitchAdapter (kind 3) on the presenter, and errors go to ErrorHandlers.ON_ERROR_MISSING.
        val source = mapPresenter.trafficSettings.current()
        val stream = ResultStream(source)
        val mapper = TrafficStateMapper.INSTANCE
        val mapped = MappedStream(stream, mapper)
        val fallback = ErrorFallback.INSTANCE
        val scheduled = FallbackStream(mapped, fallback, null).subscribeOn(AppSchedulers.BACKGROUND)
        val onSuccess = SwitchAdapter(mapPresenter, 3)
        val onError = ErrorHandlers.ON_ERROR_MISSING
        scheduled.subscribe(CallbackObserver(onSuccess, onError))
    }

    override fun setBottomBarHidden(hidden: Boolean) {
        // Inverted: a hidden bottom bar shows the RTML button, this time with a cross-fade rather
        // than the direct switch used in onViewCreated.
        setRtmlButtonVisible(hidden.not(), true)
    }

    fun setRtmlButtonVisible(visible: Boolean, animate: Boolean) {
        if (animate) {
            // The cross-fade runs against the fragment's root view; the non-animated path switches
            // directly between VISIBLE and GONE.
            ViewUtils.crossFade(rtmlBtn, view, visible)
        } else {
            rtmlBtn.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun showProductOffer(subState: SubscriptionState, offer: ProductOffer?) {
        // NOT_INSTALLED always opens the offer details on top, wrapping the offer in a CombinedOffer
        // when present and passing loadTraffic true when it is null. The three trial states (INFO,
        // LAST_WEEK, EXPIRED) show the warning dialog only with a non-null offer, so they do nothing
        // without one, and all other states are ignored.
        when (subState) {
            SubscriptionState.NOT_INSTALLED -> if (offer != null) {
                fragmentStack.navigateTo(
                    StoreOfferDetailsFragment::class.java, StoreOfferDetailsFragment.newArguments(
                        CombinedOffer(null, offer)
                    ), FragmentNavigator.TransitionMode.ON_TOP
                )
            } else {
                fragmentStack.navigateTo(
                    StoreOfferDetailsFragment::class.java,
                    Bundle().apply { putBoolean("loadTraffic", true) },
                    FragmentNavigator.TransitionMode.ON_TOP
                )
            }

            SubscriptionState.INFO,
            SubscriptionState.LAST_WEEK,
            SubscriptionState.EXPIRED ->
                if (offer != null) {
                    showDialog(
                        TrafficWarningDialogFragment::class.java,
                        Bundle().apply {
                            putSerializable("warning", subState)
                            putSerializable("trafficOffer", offer)
                        })
                }

            else -> {
            }
        }
    }

    override fun setFullscreen(fullscreen: Boolean) {
        // Fullscreen false shifts each view up by a negative offset, and true returns every view
        // to 0. Example: toolbar height 56 and paddingTop 24 move the compass, dashboard, traffic
        // and sound views by -32 and the toolbar by -56, while the warning holder moves by -(56 +
        // its height + its top margin), taking the margin as 0 when the layout params are not
        // MarginLayoutParams.
        translateView(toolbar, fullscreen, -toolbar.height)
        translateView(warningPlaceHolder, fullscreen, -(toolbar.height +
                warningPlaceHolder.height + ((warningPlaceHolder.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)))
        translateView(compassBtn, fullscreen, -(toolbar.height - toolbar.paddingTop))
        translateView(dashboardBtn, fullscreen, -(toolbar.height - toolbar.paddingTop))
        translateView(trafficLayerBtnContainer, fullscreen, -(toolbar.height - toolbar.paddingTop))
        translateView(soundBtn, fullscreen, -(toolbar.height - toolbar.paddingTop))
    }

    fun translateView(
        view: View,
        fullscreen: Boolean,
        translateYInvisible: Int
    ) {
        // Animates only translationY toward the target, starting from the view's current position,
        // so repeating a call with the same flag leaves the view in place.
        view.animate().translationY(if (fullscreen) 0.toFloat() else translateYInvisible.toFloat())
            .start()
    }

    override fun setCompassVisible(visible: Boolean) {
        // Uses the same root-view cross-fade as the animated RTML path.
        ViewUtils.crossFade(compassBtn, view, visible)
    }

    override fun setZoomLevel(level: Float) {
        compassBtn.setDirection(level)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun setRotationLocked(locked: Boolean) {
        // GONE when unlocked, so the traffic container takes no layout space; setFullscreen still
        // translates it either way.
        trafficLayerBtnContainer.visibility = if (locked) View.VISIBLE else View.GONE
    }
}
