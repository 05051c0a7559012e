/*
 * Builds the dashboard overlay that sits on top of a map screen and acts as a child of a parent
 * fragment that implements DashboardCallbacks. On first creation it adds the speed limit and
 * radars child fragments, and a nearby school fragment when that feature is on. Its mode comes
 * from the "argMode" argument. Once the view exists, it places the zoom buttons according to that
 * mode and subscribes to the parent's enabled stream, alone and combined with the dashboard state,
 * for the life of the view. Button clicks go straight back to the parent through the callbacks.
 */
package com.sysator.automotive.ui.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.BaseNSpeedLimit;
import com.sysator.ui.navigation.presenters.SpeedLimitFragment;

import ndrive.CombineFunctions;
import ndrive.DashboardMappers;
import ndrive.EnabledStateAction;
import ndrive.FragmentResultConsumer;
import ndrive.ObservableComposer;
import ndrive.Observables;
import ndrive.Observable;

public class AutomotiveDashboardFragment extends BaseFragment {

    // region DASHBOARD MODE
    public static final int DEFAULT_ZERO = 0;

    public enum DashboardMode {
        VIEWER,
        NAVIGATION
    }

    /**
     * Implemented by the parent fragment. onCreate casts getParentFragment() to this type, so
     * hosting the dashboard under a parent that does not implement it fails with a
     * ClassCastException at creation.
     */
    public interface DashboardCallbacks {
        void setModeActive(boolean active);

        Observable<Boolean> observeEnabled();

        void onZoomIn();

        void onZoomOut();
    }

    /**
     * Both percentages start at 0 and are written to and read from the saved state by the
     * generated state saver, so they survive recreation.
     */
    @State
    public float buttonsComponentsPercentage = DEFAULT_ZERO;

    @State
    public float dashboardComponentsPercentage = DEFAULT_ZERO;

    @BindView(R.id.buttons_container)
    public ViewGroup buttonsContainer;

    @BindView(R.id.zoom_container)
    public ViewGroup zoomContainer;

    @BindView(R.id.dashboard_components)
    public View dashboardComponents;
    @BindView(R.id.speed_limit_place_holder)
    public View speedLimitPlaceHolder;
    @BindView(R.id.nearby_school_place_holder)
    public View nearbySchoolPlaceHolder;
    @BindView(R.id.radars_place_holder)
    public ViewGroup radarsPlaceholder;

    /**
     * Set from the arguments in onCreate, which runs before onViewCreated reads it to place the
     * zoom buttons.
     */
    public DashboardMode mode;
    public DashboardCallbacks callbacks;
    // endregion

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_dashboard_fragment;
    }

    // region LIFECYCLE EVENTS
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        callbacks = (DashboardCallbacks) getParentFragment();

        // Children are added only on first creation; after recreation the child fragment manager
        // brings back the ones added before, so adding them again would create duplicates.
        if (savedInstanceState == null) {
            final Fragment speedLimitfragment = new SpeedLimitFragment();
            final Bundle speedLimitArgs = new Bundle();
            // The speed limit child reads its own "argMode" key, here always the AUTOMOTIVE mode,
            // independent of this dashboard's mode.
            speedLimitArgs.putSerializable("argMode", BaseNSpeedLimit.Mode.AUTOMOTIVE);
            speedLimitfragment.setArguments(speedLimitArgs);
            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.speed_limit_place_holder, speedLimitfragment, "SpeedLimit");
            transaction.replace(R.id.radars_place_holder, new AutomotiveRadarsFragment(), "radars");
            transaction.commit();

            // The nearby school child has its own transaction and is created only when the feature
            // is enabled; otherwise its placeholder stays empty.
            if (appSettings.getAppVersionInfo().isAlertsNearbySchoolEnabled()) {
                final AutomotiveNearbySchoolFragment nearbySchoolFragment = new AutomotiveNearbySchoolFragment();
                final FragmentTransaction nearbySchoolTransaction = getChildFragmentManager().beginTransaction();
                nearbySchoolTransaction.replace(R.id.nearby_school_place_holder, nearbySchoolFragment, "NearbySchoolAlert");
                nearbySchoolTransaction.commit();
            }
        }

        // Read on every creation, including recreation, so the fragment must always be created
        // with arguments that hold "argMode", as the map viewer does; without arguments this line
        // throws.
        final Bundle args = getArguments();
        mode = (DashboardMode) args.getSerializable("argMode");
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, VIEWER gives CENTER_HORIZONTAL | CENTER_VERTICAL | START, and NAVIGATION or
        // any other mode gives TOP | START. When zoom buttons are disabled, the container is
        // hidden and its layout params are left as they are.
        if (appSettings.getFontOptions().isAutomotiveZoomButtonsEnabled()) {
            final FrameLayout.LayoutParams zoomContainerLayoutParams = (FrameLayout.LayoutParams) zoomContainer.getLayoutParams();
            // the viewer centers the zoom buttons vertically, navigation keeps them at the top
            final int gravity = mode == DashboardMode.VIEWER ? Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL : Gravity.TOP;
            zoomContainerLayoutParams.gravity = gravity | Gravity.START;
            zoomContainer.setLayoutParams(zoomContainerLayoutParams);
        } else {
            zoomContainer.setVisibility(View.GONE);
        }

        // The first subscription hands the parent's enabled values to EnabledStateAction, wrapped
        // by lifecycleTransformer() so that it follows the fragment's lifecycle.
        final Observable<Boolean> enabled = callbacks.observeEnabled().distinctUntilChanged();
        ((Observable) ((ObservableComposer) lifecycleTransformer()).apply(enabled))
                .subscribe(new EnabledStateAction(this, 0));

        // The second subscription asks the parent for the enabled stream again and pairs it with
        // the dashboard state mapped by TO_STATE. ENABLED_WITH_STATE merges the two, and
        // FragmentResultConsumer receives the result.
        final Observable visibility = Observable
                .combineLatest(callbacks.observeEnabled(),
                        Observables.from(dashboardStateProvider.observe())
                                .map(DashboardMappers.TO_STATE),
                        CombineFunctions.ENABLED_WITH_STATE)
                .distinctUntilChanged();

        ((Observable) ((ObservableComposer) lifecycleTransformer()).apply(visibility))
                .distinctUntilChanged()
                .subscribe(new FragmentResultConsumer(this, 0));
    }
    // endregion

    public final boolean hasPositiveValue() {
        // True only when the display config enables the dashboard offset and the stored offset is
        // above zero. An offset of 0 gives false even when the feature is on. The map viewer uses
        // the same test to choose its map parameters.
        return appSettings.getFontOptions().isAutomotiveHasBlankSpace()
                && eventBus.getSettings().getDashboardOffset().get() > 0;
    }

    @OnClick(R.id.rtml)
    public void onRtmlClicked() {
        // The rtml button always asks the parent to deactivate its mode.
        callbacks.setModeActive(false);
    }

    @OnClick(R.id.zoom_in_btn)
    public void onZoomIn() {
        // Zoom clicks carry no data of their own; the parent decides how far to zoom and around
        // which point.
        callbacks.onZoomIn();
    }

    @OnClick(R.id.zoom_out_btn)
    public void onZoomOut() {
        callbacks.onZoomOut();
    }
}
