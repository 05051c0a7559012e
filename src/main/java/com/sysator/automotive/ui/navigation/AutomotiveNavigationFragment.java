/*
 * Hosts the automotive turn-by-turn navigation screen. On a fresh creation it builds one
 * child-fragment transaction covering the lane, signpost, maneuver, navigation bar, reroute,
 * better-route and dashboard fragments. After that, reactive streams tied to the fragment
 * lifecycle drive the screen. A single BehaviorRelay, fullScreenSubject, holds whether the user is
 * actively interacting: compass, zoom and touch handlers push true into it, close handling pushes
 * false, and observeEnabled feeds it to the streams built in onStart and onViewCreated. Child
 * fragments report back through the listener interfaces implemented here, and most exits end in
 * dismissTopFragment, which hands a dismiss transition to the shared fragmentStack.
 */
package com.sysator.automotive.ui.navigation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.automotive.ui.common.fragments.AutomotiveConfirmActionPopup;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.common.views.AutomotiveCompassButton;
import com.sysator.automotive.ui.common.views.AutomotiveFloatingSquaredButton;
import com.sysator.automotive.ui.main.AutomotiveDashboardFragment;
import com.sysator.automotive.ui.navigation.presenters.AutomotiveBetterRouteFragment;
import com.sysator.automotive.ui.navigation.presenters.AutomotiveNavigationBarFragment;
import com.sysator.automotive.ui.navigation.presenters.AutomotiveReRouteFragment;
import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentTransition;
import com.sysator.ui.common.fragments.FragmentTransition;
import com.sysator.ui.navigation.presenters.SkipPointButtonFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

import java.util.ArrayList;
import java.util.List;

import ndrive.BehaviorRelay;
import ndrive.CallbackRouter;
import ndrive.CameraAttributes;
import ndrive.ConsumerDispatcher;
import ndrive.DestinationPresenter;
import ndrive.MapStateEvent;
import ndrive.ErrorHandler3;
import ndrive.FragmentEventConsumer;
import ndrive.FragmentEventMapper;
import ndrive.FullScreenAction;
import ndrive.GpsWarningPopup;
import ndrive.LambdaSwitch;
import ndrive.MenuKeyListener;
import ndrive.ModeMapper;
import ndrive.MultiFunction2;
import ndrive.MultiModeFunction;
import ndrive.MultiTaskHandler;
import ndrive.NativeCallback;
import ndrive.NavigationFragmentProvider;
import ndrive.NavigationMapView;
import ndrive.FragmentAction;
import ndrive.Observable;
import ndrive.Observables;
import ndrive.PairCombiner;
import ndrive.PresenterFragment;
import ndrive.RelayBundler;
import ndrive.ResultDispatcher;
import ndrive.RoutingState;
import ndrive.RxFunctions;
import ndrive.ScreenId;
import ndrive.SchedulerHolder;
import ndrive.SharedHelpers;
import ndrive.JustStream;
import ndrive.SubscriptionPresenter;
import ndrive.TouchHandler;
import ndrive.ViewUtils;

public class AutomotiveNavigationFragment extends PresenterFragment<SubscriptionPresenter> implements SubscriptionPresenter.PresenterView, AutomotiveNavigationBarFragment.NavigationBarListener, SkipPointButtonFragment.SkipPointButtonListener, AutomotiveReRouteFragment.ReRouteListener, AutomotiveDashboardFragment.DashboardCallbacks {
    public static final int NO_REQUEST_CODE = 0;
	/**
	 * Saved and restored by the state saver through RelayBundler; it starts with false, so the
	 * screen opens in the inactive mode.
	 */
	@State(RelayBundler.class)
    public BehaviorRelay<Boolean> fullScreenSubject = BehaviorRelay.create(false, true);

    @State
    public float navigationTopComponentsPercentage = 1.0F;
    @State
    public float navigationBottomBarPercentage = 1.0F;

    @State
    public boolean gpsPopupShowing = false;

    @BindView(R.id.automotive_blank_space)
    public AutomotiveBlankSpace blankSpace;

    @BindView(R.id.maneuvers_place_holder)
    public ViewGroup maneuversPlaceHolder;

    /**
     * Bound optionally by the view binding, so it is null in layouts without this container;
     * onViewCreated checks for that before resizing it.
     */
    @BindView(R.id.maneuvers_distance_place_holder)
    public ViewGroup maneuversDistancePlaceHolder;

    @BindView(R.id.lanes_place_holder)
    public ViewGroup lanesPlaceHolder;

    @BindView(R.id.bottom_bar_container)
    public ViewGroup bottomBarContainer;

    @BindView(R.id.traffic_layer_btn)
    public AutomotiveFloatingSquaredButton trafficLayerBtn;

    @BindView(R.id.compass_mode_btn)
    public AutomotiveCompassButton compassButton;

    @BindView(R.id.top_container)
    public View topContainer;

    @BindView(R.id.map_viewer_waiting_for_gps)
    public View waitingForGpsView;

    @Override
    public boolean closeDrawerIfOpen() {
        // While the user is active, a close request only switches the relay to false and returns
        // false without reaching super; a second request, with the relay now false, falls through
        // to the base drawer handling.
        if (fullScreenSubject.getValue()) {
            setModeActive(false);
            return false;
        } else {
            return super.closeDrawerIfOpen();
        }
    }

    @Override
    public List<TouchHandler> getTouchListeners() {
        // Copies the default touch listeners into a new list and appends one that routes touches
        // back to this fragment through FragmentAction.
        List<TouchHandler> listeners = new ArrayList<>(createDefaultTouchListeners());
        listeners.add(createCallbackListener(new FragmentAction(this, 0)));
        return listeners;
    }

    @Override
    public Observable<MapStateEvent> getEventsObservable() {
        // Offset parameters are used only when the offset setting is on and the stored map offset
        // is positive; for example, an offset of 0 with the setting on still yields
        // createDefaultParams. The single value is then mapped through RxFunctions.ONE_B.
        MapStateEvent filter = appSettings.getFontOptions().isAutomotiveHasBlankSpace() && 0 < eventBus.getPreferences().getMapOffset().get() ? SharedHelpers.buildOffsetParams(eventBus.getPreferences().getMapOffset().get()) : SharedHelpers.createDefaultParams();
        return new JustStream<>(filter).map(RxFunctions.ONE_B);
    }

    @Override
    public void dismissRecursively() {
        // Tracking and the dialog queue are notified first, then the base class performs the
        // dismissal.
        settingsStore.trackNavigationDismissed();
        dialogQueue.onNavigationDismissed();
        super.dismissRecursively();
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        // Results are told apart by ResultFragmentName. From the more-options screen,
        // stop_navigation closes navigation without animation and route_overview opens the route
        // planner in NAVIGATION overview mode; any other flag combination leaves the screen as it
        // is.
        if (AutomotiveMoreOptionsFragment.class.getName().equals(savedInstanceState.getString("ResultFragmentName"))) {
            if (savedInstanceState.getBoolean("stop_navigation")) {
                dismissTopFragment(false);
            } else if (savedInstanceState.getBoolean("route_overview")) {
                Bundle args = new Bundle();
                args.putSerializable("overview_mode", RoutePlannerPresenter.PresenterMode.NAVIGATION);
                navigateOnTop(AutomotiveRoutePlannerFragment.class, args);
            }
        } else if (GpsWarningPopup.class.getName().equals(savedInstanceState.getString("ResultFragmentName"))) {
            // The popup is gone once its result arrives, so the flag is cleared first. A
            // gpsDisabledWarning result is handed to themeManager; any other result dismisses the
            // children and then this screen.
            gpsPopupShowing = false;
            if (savedInstanceState.getBoolean("gpsDisabledWarning", false)) {
            	themeManager.handleGpsDisabled();
            } else {
            	fragmentStack.dismissChildren(this);
                dismissTopFragment(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The provider is assigned before super.onCreate, so it is already set when the base
        // class's creation step runs.
        setPresenterProvider(NavigationFragmentProvider.INSTANCE);
        super.onCreate(savedInstanceState);

        // Runs only when savedInstanceState is null, so the child fragments are created here only
        // on a fresh start and not again after recreation.
        if (savedInstanceState == null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction t = fm.beginTransaction();
            t.replace(R.id.lanes_place_holder, new AutomotiveLanesFragment(), null);
            t.replace(R.id.bottom_bar_container, new AutomotiveNavigationBarFragment(), null);
            t.replace(R.id.reroute_bar_container, new AutomotiveReRouteFragment(), null);
            t.replace(R.id.better_route_bar_container, new AutomotiveBetterRouteFragment(), null);
            // The dashboard and both maneuver fragments each get their own Bundle with an argMode
            // value; the two AutomotiveManeuverFragment instances differ only in that mode,
            // SIGNPOST versus MANEUVER, and in their container id.
            Fragment dashboardFragment = new AutomotiveDashboardFragment();
            Bundle dashboardArgs = new Bundle();
            dashboardArgs.putSerializable("argMode", AutomotiveDashboardFragment.DashboardMode.NAVIGATION);
            dashboardFragment.setArguments(dashboardArgs);
            t.replace(R.id.dashboard_place_holder, dashboardFragment, null);
            navigationBus.onPause();

            Fragment signpostFragment = new AutomotiveManeuverFragment();
            Bundle signpostArgs = new Bundle();
            signpostArgs.putSerializable("argMode", AutomotiveManeuverFragment.ManeuverMode.SIGNPOST);
            signpostFragment.setArguments(signpostArgs);
            t.replace(R.id.maneuvers_place_holder, signpostFragment, null);
            Fragment maneuverFragment = new AutomotiveManeuverFragment();
            Bundle maneuverArgs = new Bundle();
            maneuverArgs.putSerializable("argMode", AutomotiveManeuverFragment.ManeuverMode.MANEUVER);
            maneuverFragment.setArguments(maneuverArgs);
            t.replace(R.id.maneuvers_distance_place_holder, maneuverFragment, null);
            t.commit();
        }

        // startWith(null) gives the mapper an item before any real event arrives, and
        // distinctUntilChanged drops repeated mapped values. Only items passing the filter reach
        // FragmentEventConsumer; like every subscription in this class, it goes through
        // bindAllWithLifecycle().transform first.
        Observable o = legacyDispatcher.getEvents().startWith(null).map(new FragmentEventMapper(this, 1)).distinctUntilChanged().filter(LambdaSwitch.IS_INSTANCE_OF_ITEM);
        bindAllWithLifecycle().transform(o).subscribe(new FragmentEventConsumer(this, 1));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs ad updates with distinct enabled states. combineLatest emits as soon as both
        // sources have produced a value, and skip(1) discards that first pair, so
        // ConsumerDispatcher only sees later changes.
        Observable o = Observable.combineLatest(Observables.from(navigationService.updates()).map(MultiModeFunction.THREE), observeEnabled().distinctUntilChanged(), PairCombiner.INSTANCE).distinctUntilChanged().skip(1);
        bindAllWithLifecycle().transform(o).subscribe(new ConsumerDispatcher(this, 0));

        // Each distinct enabled value is mapped through ModeMapper and delivered to
        // CallbackRouter.
        Observable o2 = observeEnabled().map(ModeMapper.INSTANCE);
        bindAllWithLifecycle().transform(o2).subscribe(new CallbackRouter(this, 0));

        Observable o3 = Observables.from(navigationBus.getRenderer().getChanges());
        bindAllWithLifecycle().transform(o3).subscribe(new ErrorHandler3(this, 0));
        // The work here is the FullScreenAction side effect, so subscribeQuietly is enough;
        // distinctUntilChanged after the NativeCallback mapping keeps it from running again for a
        // repeated mapped value.
        Observable o4 = observeEnabled().map(new NativeCallback(this, 2)).distinctUntilChanged().doOnNext(new FullScreenAction(this, 0));
        bindAllWithLifecycle().transform(o4).subscribeQuietly();
        // The listener is chosen on every start from the current dialog state's type, so a state
        // change made while stopped is picked up on the next onStart.
        navigationBus.setListener(dialogQueue.getCurrentState().type == 6 ? listenerFactory.alternateListener() : listenerFactory.defaultListener());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.automotive_navigation_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On every view creation the compass is made fully opaque and the traffic layer button is
        // hidden.
        compassButton.setAlpha(1.0F);
        trafficLayerBtn.setVisibility(View.GONE);

        // When the container exists but the setting hides maneuver distance, its width becomes 0
        // and maneuversPlaceHolder gets a value of 36 in the last margin argument, with the other
        // three passed as null.
        if (maneuversDistancePlaceHolder != null && !appSettings.getFontOptions().isAutomotiveManeuversEnabled()) {
            ViewUtils.setLayoutWidth(maneuversDistancePlaceHolder, 0);
            ViewUtils.setMargins(maneuversPlaceHolder, null, null, null, 36);
        }

        // The root view must be focusable in touch mode and hold focus for its OnKeyListener to
        // receive key events, so MenuKeyListener depends on these two calls.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new MenuKeyListener(this));

        // Touch events start with null so combineLatest can emit with the current enabled state
        // before the first touch. Values are observed on the io scheduler, and switchMap drops the
        // previous MultiTaskHandler stream whenever a new touch or enabled value arrives; results
        // go to ResultDispatcher.
        Observable o = Observable.combineLatest(Observables.from(getTouchEvents()).startWith(null).observeOn(SchedulerHolder.io()), observeEnabled(), MultiFunction2.INSTANCE).switchMap((ndrive.Mapper) new MultiTaskHandler(this, 0)::d);
        bindAllWithLifecycle().transform(o).subscribe(new ResultDispatcher(this, 1));
    }

    @Override
    public ScreenId getNavigationItem() {
        return ScreenId.NAVIGATION;
    }

    @Override
    public void stopNavigation() {
        dismissTopFragment(true);
    }

    @Override
    public void openMoreOptions() {
        // Does nothing unless this fragment is on top of the stack, so a request arriving while
        // another screen covers it is ignored.
        if (fragmentStack.isOnTop(this)) {
            navigateOnTop(AutomotiveMoreOptionsFragment.class, null);
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }

    @Override
    public void openParking() {
        // The wallpaperManager mode is set to QUICK_ROUTE before the parking list is pushed on
        // top.
        wallpaperManager.setMode(DestinationPresenter.DestinationMode.QUICK_ROUTE, this);
        navigateOnTop(AutomotiveNearbyParkingFragment.class, null);
    }

    @Override
    public void showResult(RoutingState.Error.ErrorType2 error) {
        // Any routing error closes navigation without animation; the error value itself is not
        // inspected.
        dismissTopFragment(false);
    }

    @Override
    public void onRerouteHidden() {
    }

    @Override
    public void cancelReRoute() {
        dismissTopFragment(false);
    }

    @Override
    public void setModeActive(boolean userIsActive) {
        // Every value is accepted, including repeats; observeEnabled's distinctUntilChanged
        // filters those out for readers.
        fullScreenSubject.accept(userIsActive);
    }

    @Override
    public boolean supportsTransition(FragmentTransition.Transition transition) {
        // Every transition request is intercepted: a stop-navigation confirmation popup is pushed
        // with the requested transition inside its Arguments, and false is always returned.
        Bundle args = new Bundle();
        args.putParcelable("arguments", new AutomotiveConfirmActionPopup.Arguments(R.string.stop_navigation_warning_title, R.string.stop_navigation_warning_msg, R.string.cancel_btn_uppercase, R.string.ok_btn, transition));
        navigateOnTop(AutomotiveConfirmActionPopup.class, args);
        return false;
    }

    public final void dismissTopFragment(boolean animate) {
    	// The dismiss transition is keyed by this fragment's tag, and animate is passed through
    	// unchanged.
    	fragmentStack.applyTransition(new FragmentTransition.DismissTopTransition(getTag(), animate));
    }

    @Override
    public BaseFragment.NavigationResult getDefaultResult() {
        return new BaseFragment.NavigationResult(false, true);
    }

    @Override
	public void showEmpty() {
        // Children are dismissed before this fragment, in the same order as the GPS popup path in
        // onRestoreState.
        fragmentStack.dismissChildren(this);
        dismissTopFragment(false);
	}

	@Override
    public Observable<Boolean> observeEnabled() {
        // Exposes the relay without consecutive duplicates; every stream in this class reads the
        // mode through here.
        return fullScreenSubject.distinctUntilChanged();
    }

    @OnClick(R.id.compass_mode_btn)
    public void onCompassClicked() {
        // Tracking runs first, then active mode is switched on, then a marker is added with
        // default camera attributes.
        settingsStore.trackCompassClicked();
        setModeActive(true);
        navigationBus.addMarker(CameraAttributes.DEFAULT, true);
    }

    @OnClick(R.id.map_viewer_waiting_for_gps)
    public void onWaitingForLocationClicked() {
        locationRequester.request(null);
    }

    @Override
    public void onSkipClicked() {
        dialogQueue.skipNextPoint();
    }

    @Override
    public void onZoomIn() {
        // Active mode is switched on before zooming. onZoomIn uses factor 1.0F/3.0F and onZoomOut
        // uses 3.0F, both centred on the current screen center with the same easing and 0.5F
        // value.
        setModeActive(true);
        navigationBus.animateZoom(1.0F / 3.0F, navigationBus.getScreenCenter().x, navigationBus.getScreenCenter().y, NavigationMapView.CameraMode.QUADRATIC_EASE_OUT, 0.5F);
    }

    @Override
    public void onZoomOut() {
        setModeActive(true);
        navigationBus.animateZoom(3.0F, navigationBus.getScreenCenter().x, navigationBus.getScreenCenter().y, NavigationMapView.CameraMode.QUADRATIC_EASE_OUT, 0.5F);
    }

    @Override
    public void onStopClicked() {
        // Stopping from the navigation bar closes without animation, whereas stopNavigation
        // animates.
        dismissTopFragment(false);
    }
}
