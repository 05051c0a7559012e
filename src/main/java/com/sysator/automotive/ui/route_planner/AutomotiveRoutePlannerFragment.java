/*
 * Shows the calculated route alternatives in the automotive UI and drives the next step, either
 * starting navigation or changing route options. Each RoutePlannerState from the presenter updates
 * the origin and destination labels, the error, loading and location-warning views, and a pager of
 * route cards with one tab per alternative. In route-planner mode, the first successful result
 * starts a timed countdown on the circular progress. Results from screens pushed on top (avoids,
 * planner options, origin warning, simulation) come back through onRestoreState and become
 * presenter or dialogQueue calls. Map touch, camera mode and map bounds go through navigationBus.
 */
package com.sysator.automotive.ui.route_planner;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.fragments.AutomotiveDialogMessage;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveLoadingStateView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.details.AutomotiveAvoidsFragment;
import com.sysator.oimapas.R;
import com.sysator.ui.common.NCircularProgress;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.views.TabIconWithBadge;
import com.sysator.ui.common.views.TouchThroughDetectorFrame;
import com.sysator.ui.route_planner.GestureTouchHandler;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.route_planner.RouteSimulationFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ndrive.ObservableComposer;
import ndrive.AutomotiveTabIcon;
import ndrive.BasePresenter;
import ndrive.CameraMode;
import ndrive.JustStream;
import ndrive.CurrentLocationPoint;
import ndrive.DelayTransformer;
import ndrive.DestinationPresenter;
import ndrive.FragmentCallbacksAdapter;
import ndrive.FragmentClickHandler;
import ndrive.GeoPoint2;
import ndrive.IconResolver;
import ndrive.ItemAdapter;
import ndrive.LifecycleTransformer;
import ndrive.MainThreadScheduler;
import ndrive.MapStateEvent;
import ndrive.MapGestureHandler;
import ndrive.TouchHandler;
import ndrive.MultiTaskAdapter;
import ndrive.CommonHelpers;
import ndrive.Observables;
import ndrive.Optional2;
import ndrive.PresenterFragment;
import ndrive.RecyclerPagerAdapter;
import ndrive.RouteOptions;
import ndrive.RouteOptions2;
import ndrive.RoutePlannerState;
import ndrive.RxConverters;
import ndrive.SchedulerHolder;
import ndrive.SettingsSerializer;
import ndrive.SharedHelpers;
import ndrive.TaskHandle;
import ndrive.TextJoiner;
import ndrive.Transitions;
import ndrive.UiCallback;
import ndrive.DeferredAction;
import ndrive.ViewCenterPoint;
import ndrive.ViewUtils;
import ndrive.Flowable;
import ndrive.MapBoundsTask;
import ndrive.DemoStartedAction;
import ndrive.NavigationStartedAction;
import ndrive.Observable;
import ndrive.RoutePickErrorHandlers;
import ndrive.rp;
import ndrive.NavigationStartErrorConsumer;
import ndrive.zq;

public class AutomotiveRoutePlannerFragment extends PresenterFragment<RoutePlannerPresenter> implements RoutePlannerPresenter.PresenterView {

    /**
     * Used as the page selected after each route update and as the start index of the tab loop.
     */
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;

    @BindView(R.id.fab_navigate_to)
    public FloatingActionButton fab;

    @BindView(R.id.fab_roadbook)
    public FloatingActionButton fabRoadbook;

    @BindView(R.id.calculating_view)
    public AutomotiveLoadingStateView calculatingView;

    @BindView(R.id.error_view)
    public AutomotiveEmptyStateView errorView;

    @BindView(R.id.timeout_view)
    public NCircularProgress timeoutView;

    @BindView(R.id.alternatives_view_pager)
    public ViewPager alternativesViewPager;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    @BindView(R.id.actionbar_from_text)
    public TextView actionBarFromText;

    @BindView(R.id.actionbar_to_text)
    public TextView actionBarToText;

    @BindView(R.id.actionbar_buttons)
    public ViewGroup actionBarButtonsContainer;

    @BindView(R.id.location_warnings_layout)
    public ViewGroup locationWarningsLayout;

    @BindView(R.id.touch_detector)
    public TouchThroughDetectorFrame throughDetectorFrame;

    @BindView(R.id.origin_destination_container)
    public View originDestinationContainer;

    @BindView(R.id.map_box)
    public View mapBox;

    /**
     * Saved and restored by the generated state saver, so it survives recreation. It starts at
     * WAITING_FOR_ROUTE and moves to COUNTDOWN on the first successful route result in
     * route-planner mode. cancelAutoNavigate sets it to DISABLED, and no shown code ever sets it
     * back to WAITING_FOR_ROUTE.
     */
    @State
    public AutoNavigateStatus autoNavigateStatus = AutoNavigateStatus.WAITING_FOR_ROUTE;

    /**
     * Created in onViewCreated and set to null when the view is destroyed, so the page listener
     * and onStateChanged depend on the view being alive.
     */
    public ItemAdapter<AutomotiveRouteInfoAdapterDelegate.RouteInfoItem> alternativesAdapter;

    public IconResolver iconProvider;

    /**
     * Read once in onCreate from the "overview_mode" argument and defaults to ROUTE_PLANNER. It
     * decides whether the action-bar buttons, location warning, countdown and fab setup apply.
     */
    public RoutePlannerPresenter.PresenterMode overviewMode;

    /**
     * Non-null only while a countdown is pending, so cancelAutoNavigate can cancel it. It is set
     * back to null there.
     */
    public TaskHandle countdownSubscription = null;

    @Override
    public final List<TouchHandler> getTouchListeners() {
        // Three listeners are returned: the logout handler's listener, a map gesture handler, and
        // a tap detector that picks map objects at the tapped pixel.
        return Arrays.asList(logoutHandler.createTouchListener(), new MapGestureHandler(navigationBus),
                new GestureTouchHandler(requireContext(), new RouteSelectionHandler(this) {
                    @Override
                    public final void onTap(int x, int y) {
                        // A tap can arrive after the view is torn down; picking is skipped then.
                        if (getView() == null) {
                            return;
                        }
                        Observable set = Observables.from(navigationBus.pickObjectsAt(x, y));
                        ((Observable) ((ObservableComposer) bindAllWithLifecycle()).apply(set)).subscribe(new UiCallback(this, DEFAULT_INDEX), RoutePickErrorHandlers.DEFAULT);
                    }

                    @Override
                    public final void onGesture() { /* do nothing */ }
                })
        );
    }

    @Override
    public final void onAvoidsChanged(EnumSet<RoutePlannerPresenter.AvoidOption> options) {
        // Labels are collected only for tolls, motorways and ferries, always in that order. Any
        // other option in the set is ignored.
        ArrayList<String> avoids = new ArrayList<>();
        if (options.contains(RoutePlannerPresenter.AvoidOption.TOLLS)) {
            avoids.add(getString(R.string.routeplanner_avoid_options_tolls_lbl));
        }
        if (options.contains(RoutePlannerPresenter.AvoidOption.MOTORWAYS)) {
            avoids.add(getString(R.string.routeplanner_avoid_options_highways_lbl));
        }
        if (options.contains(RoutePlannerPresenter.AvoidOption.FERRIES)) {
            avoids.add(getString(R.string.routeplanner_avoid_options_ferries_lbl));
        }
        // Nothing is shown when none of the three options matched, or when there is no view to
        // anchor the Snackbar.
        if (!avoids.isEmpty() && getView() != null) {
            // For example, TOLLS and FERRIES give "<tolls label> / <ferries label>", which becomes
            // the bold tail of the warning.
            String joined = TextJoiner.join(avoids, " / ");
            SpannableStringBuilder message = new SpannableStringBuilder(getString(R.string.routeplanner_unable_to_avoid_warning, joined));
            // the avoid options are appended at the end of the warning and shown in bold
            message.setSpan(new StyleSpan(Typeface.BOLD), message.length() - joined.length(), message.length(), 0);
            // Before the snackbar is shown, its message view is looked up and switched to the
            // light sans-serif face.
            Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG);
            ((TextView) ((Snackbar.SnackbarLayout) snackbar.getView()).findViewById(com.batch.android.R.id.snackbar_text))
                    .setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            snackbar.show();
        }
    }

    @Override
    public final void onStateChanged(RoutePlannerState uiState) {
        GeoPoint2 from = uiState.origin;
        GeoPoint2 to = uiState.destination;

        // A null origin is shown with the my-location label.
        if (from == null) {
            actionBarFromText.setText(R.string.routeplanner_my_location_lbl);
        } else {
            actionBarFromText.setText(CommonHelpers.getDisplayName(from));
        }

        // The destination shows my location both when it is null and when it is a
        // CurrentLocationPoint; the origin only checks null.
        if (to == null || to instanceof CurrentLocationPoint) {
            actionBarToText.setText(R.string.routeplanner_my_location_lbl);
        } else {
            actionBarToText.setText(CommonHelpers.getDisplayName(to));
        }

        actionBarButtonsContainer.setVisibility(overviewMode == RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER ? View.VISIBLE : View.GONE);

        boolean calculating = uiState.calculating;
        // While calculating, both flags are false. resultCode 0 counts as success, and hasFailed
        // decides the failure case.
        boolean hasRoutes = !calculating && uiState.errorCode == 0;
        boolean hasNoRoutes = !calculating && uiState.hasError();

        errorView.setVisibility(hasNoRoutes ? View.VISIBLE : View.GONE);
        // The location warning appears only in route-planner mode, when the state flags it and no
        // routes are being shown.
        locationWarningsLayout.setVisibility(overviewMode == RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER && uiState.locationWarnings && !hasRoutes ? View.VISIBLE : View.GONE);

        if (hasNoRoutes) {
            // resultCode 1 selects the invalid-route text and image. Every other failure uses the
            // no-routes variant, and each case reports its own settingsStore event.
            if (uiState.errorCode == 1) {
                errorView.setFirstLine(R.string.routeplanner_invalid_route);
                errorView.setImage(iconProvider.getRoutesStartEndIllustration());
                settingsStore.onInvalidRoute();
            } else {
                errorView.setFirstLine(R.string.routeplanner_no_routes_found);
                errorView.setImage(iconProvider.getRoutesIllustration());
                settingsStore.onNoRoutesFound();
            }
            errorView.setSecondLine(R.string.routeplanner_no_routes_found_call_to_action);
        } else if (hasRoutes) {
            // Moving to COUNTDOWN right away means later successful states, such as recalculations
            // or re-emitted states, do not restart the timer. A restored COUNTDOWN or DISABLED
            // status after recreation also prevents a restart.
            if (overviewMode == RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER && autoNavigateStatus == AutoNavigateStatus.WAITING_FOR_ROUTE) {
                autoNavigateStatus = AutoNavigateStatus.COUNTDOWN;

                // The integer resource is in seconds and is multiplied by 1000 for milliseconds.
                // For example, a value of 10 gives a 10000 ms delay for both the progress
                // animation and the timer.
                long timeoutDialogDelay = keyboardHelper.getInteger(R.integer.moca_route_planner_auto_navigate_timeout) * 1000;

                // The progress jumps to full at once, then drains to empty over the same delay as
                // the timer, so it shows the remaining time.
                timeoutView.animateTo(1.0f, 0L);
                timeoutView.animateTo(0.0f, timeoutDialogDelay);

                // A single-value source delayed by the timeout fires once on the main thread when
                // the countdown ends. The handle from subscribing is kept so cancelAutoNavigate
                // can stop it first.
                Observable countdown = new JustStream(null).lift(new DelayTransformer(timeoutDialogDelay, TimeUnit.MILLISECONDS, MainThreadScheduler.get()));

                countdownSubscription = ((Observable) ((LifecycleTransformer) bindToLifecycle()).call(countdown))
                        .subscribe(new rp(this, 3));
            }

            // Map bounds are refit without animation whenever the route list is rebuilt.
            updateMapBounds(false);

            // One card item is built per route from dialogQueue, in the same order, and each
            // carries the routing-enabled config flag.
            List<RouteOptions2> routes = dialogQueue.getRoutes();
            ArrayList<AutomotiveRouteInfoAdapterDelegate.RouteInfoItem> items = new ArrayList<>(routes.size());

            boolean isRouteAlternativesMonetized = eventBus.getConfig().getRouting().isEnabled();
            for (RouteOptions2 route : routes) {
                items.add(new AutomotiveRouteInfoAdapterDelegate.RouteInfoItem(route, isRouteAlternativesMonetized));
            }

            alternativesAdapter.setItems(items);
            // Every successful state resets the pager to the first alternative.
            alternativesViewPager.setCurrentItem(DEFAULT_INDEX);
            tabLayout.setupWithViewPager(alternativesViewPager, false);
            // The tab strip is hidden when there are zero or one alternatives.
            tabLayout.setVisibility(tabLayout.getTabCount() <= 1 ? View.GONE : View.VISIBLE);

            ColorStateList colorStateList = ViewUtils.resolveColorStateList(requireContext(), R.attr.automotive_routeplanner_routeinfo_tab);
            // Only the first three tabs get a custom icon; any further tabs keep their default
            // content.
            int[] icons = new int[]{R.drawable.ai_route_alternative_1, R.drawable.ai_route_alternative_2, R.drawable.ai_route_alternative_3};
            for (int i = DEFAULT_INDEX; i < tabLayout.getTabCount(); ++i) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // Tabs the layout returns as null are skipped.
                if (tab == null) {
                    continue;
                }
                if (i < icons.length) {
                    TabIconWithBadge view = new AutomotiveTabIcon(requireContext());
                    view.setIcon(icons[i]);
                    view.setColors(colorStateList);
                    tab.setCustomView(view);
                }
            }
        }

        // The loading view and the calculating event follow the calculating flag on every state
        // change, independent of the branches above.
        calculatingView.setVisibility(calculating ? View.VISIBLE : View.GONE);
        if (calculating) {
            settingsStore.onCalculatingRoute();
        }
    }

    @Override
    public final BaseFragment.NavigationResult getDefaultResult() {
        return new BaseFragment.NavigationResult(Boolean.TRUE, Boolean.FALSE);
    }

    @Override
    public final Observable<MapStateEvent> getEventsObservable() {
        // The map config uses the default mode, the default center point and an overlay color from
        // the theme. It is emitted as a single constant value.
        MapStateEvent.Mode mode = MapStateEvent.Mode.DEFAULT;
        ViewCenterPoint point = SharedHelpers.createDefaultParams().centerPoint;
        Optional2 color = Optional2.of(ViewUtils.resolveColor(requireContext(), R.attr.routeplanner_map_overlay_color));
        MapStateEvent event = new MapStateEvent(false, mode, color, point);


        return new JustStream<>(event);
    }

    @Override
    public final void dismissRecursively() {
        super.dismissRecursively();

        // The presenter's route session is stopped only when it reports that it is not running.
        RoutePlannerPresenter presenter = getPresenter();
        if (!presenter.routeSession.isRunning()) {
            presenter.routeSession.stop();
        }
    }

    @Override
    public final void notifyLowMemory() {
        super.notifyLowMemory();
        // After a low-memory notice, map bounds are recomputed without animation.
        updateMapBounds(false);
    }

    @Override
    public final void onRestoreState(Bundle resultData) {
        // Results are dispatched by the name of the fragment that produced them. For the avoids
        // screen, options are applied only when a "changed" entry is present.
        if (AutomotiveAvoidsFragment.class.getName().equals(resultData.getString("ResultFragmentName"))) {
            RouteOptions changedOptions = (RouteOptions) resultData.getSerializable("changed");
            if (changedOptions != null) {
                getPresenter().updateRouteOptions(changedOptions);
            }
        } else if (AutomotiveRoutePlannerOptionsDialog.class.getName().equals(resultData.getString("ResultFragmentName"))) {
            // The option flags are checked in priority order: reverse, then change origin, then
            // demo. Only the first true one acts.
            if (resultData.getBoolean("reverse_direction", false)) {
                // Any running flip is cleared before the swap. The container then starts at -180
                // degrees and animates to 0, so it flips into place showing the swapped labels.
                originDestinationContainer.clearAnimation();

                getPresenter().swapOriginDestination();

                originDestinationContainer.setRotationX(-180.0f);
                originDestinationContainer.animate()
                        .rotationX(0)
                        .setInterpolator(Transitions.defaultInterpolator());
            } else if (resultData.getBoolean("change_origin", false)) {
                // Origin picking is started before the starting-point screen is pushed, so that
                // screen opens in origin mode.
                wallpaperManager.startPicking(DestinationPresenter.DestinationMode.ORIGIN, this);
                navigateOnTop(AutomotiveChangeStartingPointFragment.class, null);
            } else if (resultData.getBoolean("start_demo", false)) {
                Toast.makeText(requireContext(), "Demo Mode", Toast.LENGTH_SHORT).show();
                // The demo starts through the same completable-with-retry path as
                // startRouteCalculation.
                RxConverters.completableOf(dialogQueue.startDemo()).compose(createRetryTransformer()).subscribe(new DemoStartedAction(this, DEFAULT_INDEX), new zq(this, 1));
            }
        } else if (resultData.containsKey("recalculate")) {
            // These two branches test only for the key's presence. "popup_origin_warning" is the
            // tag given to the continue option in checkStartPointWarning, so choosing continue
            // leads to startRouteCalculation.
            getPresenter().requestRecalculation();
        } else if (resultData.containsKey("popup_origin_warning")) {
            startRouteCalculation();
        }

        // This check is separate from the chain above. Returning from the simulation screen refits
        // the map with animation.
        if (RouteSimulationFragment.class.getName().equals(resultData.getString("ResultFragmentName"))) {
            updateMapBounds(true);
        }
    }

    @Override
    public final boolean isStandalone() {
        return false;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_route_planner_fragment;
    }

    @OnClick(R.id.actionbar_avoids)
    public void onActionBarAvoidsClick() {
        // The current options go to the avoids screen under "route_options", and its answer comes
        // back in onRestoreState.
        RouteOptions options = dialogQueue.getRouteOptions();

        Bundle bundle = new Bundle();
        bundle.putSerializable("route_options", options);
        navigateOnTop(AutomotiveAvoidsFragment.class, bundle);
    }

    @OnClick(R.id.actionbar_options)
    public void onActionBarSettingsClick() {
        navigateOnTop(AutomotiveRoutePlannerOptionsDialog.class, null);
    }

    // region Lifecycle

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection happens at attach time, before onCreate reads injected fields such as
        // permissionHelper.
        Application.component.inject(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // overviewMode is set before the factory is registered and before super.onCreate, because
        // the factory passes it to the new RoutePlannerPresenter.
        overviewMode = (getArguments() == null || !getArguments().containsKey("overview_mode")) ? RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER : (RoutePlannerPresenter.PresenterMode)getArguments().getSerializable("overview_mode");

        setPresenterFactory2(new SettingsSerializer() {
            @Override
            public final BasePresenter createPrimaryTask() {
                return new RoutePlannerPresenter(overviewMode);
            }
        });

        super.onCreate(savedInstanceState);


        // Without GPS, a location-warnings presenter is created with the no-GPS message and call
        // to action.
        if (!permissionHelper.isGpsAvailable()) {
            new AutomotiveLocationWarningsPresenter(this, R.string.routeplanner_no_gps, R.string.routeplanner_no_gps_call_to_action, false);
        }
    }

    @OnClick(R.id.fab_navigate_to)
    public void onFabClick() {
        // The fab goes through the start-point check, which either asks for confirmation or starts
        // calculation directly.
        checkStartPointWarning();
    }

    @OnClick(R.id.fab_roadbook)
    public void onFabRoadbookClick() {
        navigateOnTop(AutomotiveRoadbookFragment.class, null);
    }

    @Override
    public final void onStart() {
        super.onStart();
        new DeferredAction() {
            @Override
            public final void run() {
                // The camera mode is set to DEFAULT in a DeferredAction each time the fragment starts,
                // and onStop stops navigationBus updates.
                navigationBus.setCameraMode(CameraMode.DEFAULT);
            }
        }.execute();
    }

    @Override
    public final void onStop() {
        super.onStop();
        navigationBus.stopUpdates();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setMainMenuClickListener(new FragmentClickHandler(this, 1));
        throughDetectorFrame.setListener(new MultiTaskAdapter(this, 3));

        // The adapter is per-view. A one-shot lifecycle callback clears it on view destruction and
        // then unregisters itself.
        alternativesAdapter = new ItemAdapter<>(null, new AutomotiveRouteInfoAdapterDelegate(rootFragmentHolder));
        addLifecycleCallback(new FragmentCallbacksAdapter() {
            @Override
            public final void onViewDestroyed(BaseFragment fragment) {
                alternativesAdapter = null;
                removeLifecycleCallback(this);
            }
        });

        alternativesViewPager.setAdapter(new RecyclerPagerAdapter<>(alternativesAdapter));
        // Selecting a page selects that route by name in dialogQueue and refits the map with
        // animation.
        alternativesViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                RouteOptions2 info = alternativesAdapter.getItem(position).route;
                dialogQueue.selectRoute(info.name);
                updateMapBounds(true);
            }
        });

        // In route-planner mode with no route, the fragment dismisses itself and skips the fab
        // setup below.
        if (overviewMode == RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER && !dialogQueue.hasRoute()) {
            requestDismiss();
            return;
        }

        if (overviewMode == RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER) {
            fab.show();
        } else {
            fab.hide();
        }

        fab.setImageResource(wallpaperManager.getFabStyle().iconRes);

        // The roadbook fab's bottom margin is 104 dp in route-planner mode and 24 dp otherwise,
        // converted to pixels.
        ViewUtils.setMarginBottom(fabRoadbook, ViewUtils.dpToPxInt(overviewMode == RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER ? 104.0f : 24.0f, getContext()));
    }

    // endregion

    public final void updateMapBounds(boolean animate) {
        // mapBox's bounds are measured relative to the root view. A zero-size rect, for example
        // before layout, skips the update. The bounds work is scheduled on the io scheduler.
        final Rect containerRect = ViewUtils.getRelativeBounds(mapBox, requireView());
        if (containerRect.height() > 0 && containerRect.width() > 0) {
            Flowable.fromCallable(new MapBoundsTask(this, containerRect, animate))
                    .subscribeOn(SchedulerHolder.io())
                    .subscribe();
        }
    }

    public final void cancelAutoNavigate() {
        // Cancelling is one-way: the status becomes DISABLED, so onStateChanged never restarts the
        // countdown. The progress is cleared immediately.
        autoNavigateStatus = AutoNavigateStatus.DISABLED;
        timeoutView.animateTo(0.0f, 0L);

        if (countdownSubscription != null) {
            countdownSubscription.cancel();
            countdownSubscription = null;
        }
    }

    public final void checkStartPointWarning() {
        // When dialogQueue has an alternative origin, the user must confirm first. Cancel returns
        // no tag, while continue returns "popup_origin_warning" to onRestoreState.
        if (dialogQueue.getAlternativeOrigin() != null) {
            AutomotiveDialogMessage.MessageArgs.Builder builder = new AutomotiveDialogMessage.MessageArgs.Builder();
            builder.message = R.string.routeplanner_different_start_point_warning;
            builder.addOption(getString(R.string.cancel_btn_uppercase));
            builder.addOptionWithSubtitle(getString(R.string.continue_btn_uppercase), "popup_origin_warning");
            navigateOnTop(AutomotiveDialogMessage.class, builder.toBundle());
        } else {
            startRouteCalculation();
        }
    }

    public final void startRouteCalculation() {
        // Navigation is started through dialogQueue, wrapped as a completable with the fragment's
        // retry transformer.
        RxConverters.completableOf(dialogQueue.startNavigation()).compose(createRetryTransformer()).subscribe(new NavigationStartedAction(this), new NavigationStartErrorConsumer(this, 1));
    }

    /**
     * Auto-navigate countdown states, saved across recreation.
     */
    public enum AutoNavigateStatus {
        WAITING_FOR_ROUTE,
        COUNTDOWN,
        DISABLED
    }

}
