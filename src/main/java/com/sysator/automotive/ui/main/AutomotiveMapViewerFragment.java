/*
 * Runs the automotive map viewer screen as the view of its presenter and as the parent of the
 * dashboard overlay. On first creation it adds the dashboard in VIEWER mode and requests location
 * permission if it is missing. Presenter calls toggle, tint or animate the bound views. Zoom,
 * compass and traffic clicks act on the presenter's map view, camera controller and subjects. The
 * presenter learns that the screen is ready in onStart, only when this fragment is on top of the
 * stack, and learns that it is not ready in onStop. In onStop its view subscriptions are also
 * released.
 */
package com.sysator.automotive.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.common.views.AutomotiveCompassButton;
import com.sysator.automotive.ui.common.views.AutomotiveFloatingSquaredButton;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import ndrive.MapStateEvent;
import ndrive.TouchHandler;
import ndrive.Flowable;
import ndrive.ActionDialogClickListener;
import ndrive.CameraAttributes;
import ndrive.MainMenuClickAction;
import ndrive.MapTouchCallback;
import ndrive.DispatchAdapter;
import ndrive.PresenterFragment;
import ndrive.SharedHelpers;
import ndrive.MultiPurposeHandler;
import ndrive.ScreenId;
import ndrive.Observable;
import ndrive.PercentageAnimator;
import ndrive.OfferForwarder;
import ndrive.ErrorHandlers;
import ndrive.SubscriptionManager;
import ndrive.RequiresPresenter;
import ndrive.LocationReceiver;
import ndrive.ViewUtils;
import ndrive.NavigationMapView;
import ndrive.MapView2;
import ndrive.DispatchFunction;
import androidx.core.util.Pair;

/**
 * The interfaces are implemented here because the dashboard child casts its parent to
 * DashboardCallbacks.
 */
@RequiresPresenter(AutomotiveMainPresenter.class)
public class AutomotiveMapViewerFragment extends PresenterFragment<AutomotiveMainPresenter>
        implements AutomotiveMainPresenter.AutomotiveMainView, AutomotiveDashboardFragment.DashboardCallbacks
{

    // region MAIN VIEW
    public static final int INITIAL_STATE = 0;

    /**
     * Starts at 1.0, is saved across recreation by the state saver, and is passed as the starting
     * value to PercentageAnimator when subscription visibility changes.
     */
    @State
    public float toolbarAnimPercentage = 1.0F;

    @BindView(R.id.automotive_map_container)
    public ViewGroup automotiveMapContainer;

    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;

    @BindView(R.id.automotive_blank_space)
    public AutomotiveBlankSpace blankSpace;

    @BindView(R.id.toolbar_layout)
    public View toolbarLayout;

    @BindView(R.id.compass_mode_btn)
    public AutomotiveCompassButton compassButton;

    @BindView(R.id.map_viewer_waiting_for_gps)
    public View waitingForGpsView;

    @BindView(R.id.traffic_layer_btn)
    public AutomotiveFloatingSquaredButton trafficLayerBtn;

    @BindView(R.id.search_box)
    public TextView searchBox;

    // endregion

    // region LIFECYCLE EVENTS
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            final androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            // dashboard view
            final Fragment dashboardFragment = new AutomotiveDashboardFragment();
            final Bundle dashboardArgs = new Bundle();
            // The dashboard requires "argMode" in its arguments; VIEWER makes it center its zoom
            // buttons vertically.
            dashboardArgs.putSerializable("argMode", AutomotiveDashboardFragment.DashboardMode.VIEWER);
            dashboardFragment.setArguments(dashboardArgs);
            transaction.replace(R.id.dashboard_place_holder, dashboardFragment, null);
            transaction.commit();

            // Permission is requested only on first creation; after that, a click on the
            // waiting-for-GPS view requests it again.
            if (!permissionHelper.hasLocationPermission()) {
                locationRequester.request(null);
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_map_viewer_fragment;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.MAP;
    }

    @Override
    public final BaseFragment.NavigationResult getDefaultResult() {
        return new BaseFragment.NavigationResult(false, true);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Readiness is signalled only when this fragment is on top of the fragment stack, while
        // onStop always signals FALSE. So covering the screen with another fragment leaves
        // readiness false when it starts again.
        if (fragmentStack.isOnTop(this)) {
            getPresenter().readySubject.onNext(Boolean.TRUE);
        }
    }

    @Override
    public final void onStop() {
        final AutomotiveMainPresenter presenter = getPresenter();
        // FALSE is emitted and the presenter's view subscriptions are released before the base
        // class stops.
        presenter.readySubject.onNext(Boolean.FALSE);
        presenter.viewSubscriptions.f();
        super.onStop();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both settings follow one flag. With the toolbar shown, the map container does not fit
        // system windows; with it hidden, the container fits them and the toolbar is GONE.
        automotiveMapContainer.setFitsSystemWindows(!appSettings.getFontOptions().isAutomotiveMapToolbarEnabled());
        toolbar.setVisibility(appSettings.getFontOptions().isAutomotiveMapToolbarEnabled() ? View.VISIBLE : View.GONE);

        toolbar.setMainMenuClickListener(new MainMenuClickAction(this, 0));

        toolbar.setTitleClickListener(new ActionDialogClickListener(this, 0));

        // Touch events are delivered only while the view lifecycle from viewLifecycle() lasts, and
        // each one goes to DispatchAdapter.
        getTouchEvents().l(viewLifecycle())
                .W(new DispatchAdapter(this, 0));
    }
    // endregion

    // region SUBSCRIPTION
    @Override
    public final void setTrialVisible(final boolean visible) {
    }

    @Override
    public final void lockDrawer() {
    }

    @Override
    public final boolean closeDrawerIfOpen() {
        final AutomotiveMainPresenter presenter = getPresenter();
        // an active mode is left first and the event counts as handled
        boolean handled = false;
        // The current mode-active value is read synchronously. When a mode is active, it is
        // switched off and the method returns without reaching the base implementation.
        if (presenter.modeActiveSubject.getValue().booleanValue()) {
            presenter.setModeActive(false);
            handled = true;
        }
        if (handled) {
            return false;
        }

        // Reached only when no mode was active.
        return super.closeDrawerIfOpen();
    }
    // endregion

    // region VISIBILITY
    @Override
    public final void setSubscriptionVisible(boolean visible) {
        final AutomotiveBlankSpace blankSpace = this.blankSpace;
        // The blank space's toolbar translation and the toolbar percentage animation are both
        // driven by the same visible flag, so they move in step.
        blankSpace.animateTranslation(
                blankSpace.getToolbar(),
                true,
                visible);

        PercentageAnimator.animate(visible, toolbarAnimPercentage, this, new MultiPurposeHandler(this, 0));
    }
    // endregion

    // region MAP CONTROL

    @Override
    public final void setLoadingVisible(boolean visible) {
        trafficLayerBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setMenuEnabled(boolean enabled) {
        // The tint is resolved from a theme attribute, so the on and off colors come from the
        // current theme.
        trafficLayerBtn.setTint(ViewUtils.resolveColor(requireContext(),
                enabled ? R.attr.automotive_map_traffic_icon_on_color : R.attr.automotive_map_traffic_icon_off_color));
    }

    @Override
    public final void setProgress(final float percentage) {
        compassButton.setDirection(percentage);
    }

    @Override
    public final void setNavigationEnabled(boolean available) {
        waitingForGpsView.setVisibility(available ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showProductOffer(
            SubscriptionManager.SubscriptionState state,
            ProductOffer offer) {
    }
    // endregion

    // region MAP INTERACTION

    // region DASHBOARD CONTROL
    @Override
    public final void setModeActive(boolean active) {
        getPresenter().setModeActive(active);
    }

    @Override
    public final Observable<Boolean> observeEnabled() {
        // The dashboard's enabled stream is the presenter's mode-active stream, so the dashboard's
        // subscriptions follow every mode change.
        return getPresenter().observeModeActive();
    }
    // endregion

    // region ZOOM CONTROL
    @Override
    public final void onZoomIn() {
        final AutomotiveMainPresenter presenter = getPresenter();
        final MapView2 mapView = presenter.mapView;
        // The factors are reciprocal: 0.33333334 here and 3.0 for zoom out. Both zoom around the
        // map view's current center with a quadratic ease-out and a 0.5 argument, and then report
        // a map interaction to the presenter.
        mapView.zoom(0.33333334F, mapView.getCenter().x, presenter.mapView.getCenter().y,
                NavigationMapView.CameraMode.QUADRATIC_EASE_OUT, 0.5F);
        presenter.onMapInteraction();
    }

    @Override
    public final void onZoomOut() {
        final AutomotiveMainPresenter presenter = getPresenter();
        final MapView2 mapView = presenter.mapView;
        mapView.zoom(3.0F, mapView.getCenter().x, presenter.mapView.getCenter().y,
                NavigationMapView.CameraMode.QUADRATIC_EASE_OUT, 0.5F);
        presenter.onMapInteraction();
    }
    // endregion

    // region COMPASS CONTROL
    @OnClick(R.id.compass_mode_btn)
    public void onCompassClicked() {
        final AutomotiveMainPresenter presenter = getPresenter();
        // The order is: reset the camera controller, activate the mode, then switch the camera to
        // NORTH_UP.
        presenter.cameraController.reset();
        presenter.setModeActive(true);
        presenter.mapView.setCameraMode(CameraAttributes.NORTH_UP, true);
    }
    // endregion

    // region GPS control
    @OnClick(R.id.map_viewer_waiting_for_gps)
    public void onWaitingForLocationClicked() {
        locationRequester.request(null);
    }
    // endregion

    // region TOUCH INTERACTION
    @Override
    public final List<TouchHandler> getTouchListeners() {
        // The defaults are copied into a new list, so appending the callback listener does not
        // change the list that createDefaultTouchListeners returned. The callback listener always
        // comes last.
        final List<TouchHandler> listeners = new ArrayList<>(createDefaultTouchListeners());
        listeners.add(createCallbackListener(new MapTouchCallback(this, 0)));

        return listeners;
    }

    @Override
    public final Observable<MapStateEvent> getEventsObservable() {
        // Offset parameters are used only when the display config enables the offset and the
        // stored value is above zero. For example, an offset of 0 falls back to the default
        // parameters. This is the same test as the dashboard's hasPositiveValue.
        final MapStateEvent origin = appSettings.getFontOptions().isAutomotiveHasBlankSpace()
                && eventBus.getSettings().getDashboardOffset().get() > 0
                ? SharedHelpers.buildOffsetParams(eventBus.getSettings().getDashboardOffset().get())
                : SharedHelpers.createDefaultParams();

        // The single chosen parameter set is wrapped and then mapped by CAR_MODE_MAPPER before it
        // is returned.
        return Observable.just(origin)
                .map((ndrive.Transformer) DispatchFunction.CAR_MODE_MAPPER);
    }

    @OnClick(R.id.traffic_layer_btn)
    public void onTrafficClicked() {
        final AutomotiveMainPresenter presenter = getPresenter();
        final Flowable activation = presenter.trafficFeature.requestActivation();
        final LocationReceiver<Pair<SubscriptionManager.SubscriptionState, ProductOffer>> offers = presenter.productOfferSubject;
        // The result of the activation request is forwarded by OfferForwarder to the presenter's
        // product offer subject, and errors go to the error hooks (ErrorHandlers.DEFAULT).
        activation.subscribe(new OfferForwarder(offers, 0), ErrorHandlers.DEFAULT);
    }
    // endregion

    // endregion

}
