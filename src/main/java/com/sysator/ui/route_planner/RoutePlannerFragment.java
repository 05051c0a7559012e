/*
 * Runs the route planner screen. The presenter pushes RoutePlannerState, which is drawn into the
 * origin, destination and waypoint texts, the avoid switches, the error and loading views and a
 * pager of route alternatives, and user taps become presenter or dialogQueue calls. One value,
 * roadbookProgress, runs from 0 (closed) to 1 (open) and places the roadbook panel, its toolbar,
 * the top content and the pager; drags and RoadbookAnimator feed it, and setShowingRoadbook
 * commits the open or closed state. Touching the map slides the top content and pager aside,
 * tracked by touchingMap. The saved flags are reapplied in onViewCreated and notifyLowMemory.
 */
package com.sysator.ui.route_planner;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evernote.android.state.State;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.sysator.common.views.DragDetectorFrame;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.LoadingStateView;
import com.sysator.ui.common.views.TabIconWithBadge;
import com.sysator.ui.quick_search.QuickSearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import ndrive.Accumulators;
import ndrive.AnimatorEndListener;
import androidx.appcompat.app.ActionBar;
import ndrive.MapStateEvent;
import ndrive.Flowable;
import ndrive.CallbackDispatcher3;
import ndrive.CameraMode;
import ndrive.CarClickListener;
import ndrive.JustStream;
import ndrive.CurrentLocationPoint;
import ndrive.DeferredAction;
import ndrive.DestinationPresenter;
import ndrive.DispatchFunction;
import ndrive.Observable;
import ndrive.FerryCheckListener;
import ndrive.FragmentCallbacksAdapter;
import ndrive.GeoPoint2;
import ndrive.HighwaysCheckListener;
import ndrive.ItemAdapter;
import ndrive.LifecycleTransformer;
import ndrive.ObservableComposer;
import ndrive.MapBoundsTask;
import ndrive.MapGestureHandler;
import ndrive.Mappers;
import ndrive.MappingFunction3;
import ndrive.NativeCallback;
import ndrive.CommonHelpers;
import ndrive.ObservableScheduler;
import ndrive.Observables;
import ndrive.OffsetMapper;
import ndrive.Optional2;
import ndrive.PackageInstallerAction;
import ndrive.RoutePlannerPresenterProvider;
import ndrive.PresenterFragment;
import ndrive.RecyclerPagerAdapter;
import ndrive.RemoveStopDialog;
import ndrive.ResultBundler;
import ndrive.ResultDispatcher;
import ndrive.PercentageAnimator;
import ndrive.RouteOptions;
import ndrive.RouteOptions2;
import ndrive.RoutePlannerBannerListener;
import ndrive.RoutePlannerState;
import ndrive.RxConverters;
import ndrive.RxFunctions;
import ndrive.SchedulerHolder;
import ndrive.ScreenId;
import ndrive.SharedHelpers;
import ndrive.FragmentAction;
import ndrive.TapErrorConsumer;
import ndrive.TapResultConsumer;
import ndrive.TextJoiner;
import ndrive.TipsManager;
import ndrive.TollsCheckListener;
import ndrive.TouchHandler;
import ndrive.Transitions;
import kotlin.Pair;
import ndrive.UiCallback;
import ndrive.BehaviorSubject;
import ndrive.ViewCenterPoint;
import ndrive.ViewUtils;
import ndrive.WalkClickListener;

/**
 * Implements PresenterView so the presenter can push state changes and avoid results back into
 * these views.
 */
public class RoutePlannerFragment extends PresenterFragment<RoutePlannerPresenter> implements RoutePlannerPresenter.PresenterView {
    public static final int DEFAULT_INT = 0;
    /**
     * Every OffsetProvider returns this from getEnd, so each transition ends with its view at its
     * laid-out position.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Supplies start and end offsets for the roadbook toolbar to Transitions.computeOffset; for a
     * 56 px toolbar getStart is -56, one full height above its place.
     */
    public final Transitions.OffsetProvider toolbarOffsetHelper = new Transitions.OffsetProvider() {
        @Override
        public final int getStart() {
            // Read at call time rather than cached, so it follows the toolbar's current height
            // after relayout.
            return -RoutePlannerFragment.this.roadbookToolbar.getHeight();
        }

        @Override
        public final int getEnd() {
            return RoutePlannerFragment.ZERO_VALUE;
        }
    };
    /**
     * The start offset is the part of the roadbook panel taller than the pager: content 900 px
     * with a 200 px pager gives 700. The drag listeners also divide by this value to turn pixels
     * into progress.
     */
    public Transitions.OffsetProvider roadbookOffsetHelper = new Transitions.OffsetProvider() {
        @Override
        public final int getStart() {
            return RoutePlannerFragment.this.roadbookContent.getHeight() - RoutePlannerFragment.this.activePager.getHeight();
        }

        @Override
        public final int getEnd() {
            return RoutePlannerFragment.ZERO_VALUE;
        }
    };
    /**
     * Horizontal hiding offset for the top content; it is 0 in portrait, where getHidingOffsetX
     * returns 0.
     */
    public Transitions.OffsetProvider hidingHorizontalHelper = new Transitions.OffsetProvider() {
        @Override
        public final int getStart() {
            return -RoutePlannerFragment.this.getHidingOffsetX();
        }

        @Override
        public final int getEnd() {
            return RoutePlannerFragment.ZERO_VALUE;
        }
    };
    /**
     * Vertical hiding offset for the top content; it is 0 in landscape, where getHidingOffsetY
     * returns 0.
     */
    public Transitions.OffsetProvider hidingVerticalHelper = new Transitions.OffsetProvider() {
        @Override
        public final int getStart() {
            return -RoutePlannerFragment.this.getHidingOffsetY();
        }

        @Override
        public final int getEnd() {
            return RoutePlannerFragment.ZERO_VALUE;
        }
    };

    @BindView(R.id.waypoint_circles_layout)
    public View waypointCircles;
    @BindView(R.id.delete_waypoint_btn)
    public View waypointDeleteBtn;
    @BindView(R.id.waypoint_text_layout)
    public View waypointTextLayout;
    @BindView(R.id.waypoint_text)
    public TextView waypointText;
    @BindView(R.id.origin_destination_container)
    public View originDestinationContainer;
    @BindView(R.id.from_text)
    public TextView fromText;
    @BindView(R.id.switch_origin_destination)
    public View switchOriginDestination;
    @BindView(R.id.to_text)
    public TextView toText;
    @BindView(R.id.avoids_btn)
    public View avoidsBtn;
    @BindView(R.id.avoids_popup_container)
    public View avoidsPopupContainer;
    @BindView(R.id.avoids_popup)
    public View avoidsPopup;
    @BindView(R.id.switch_avoid_tolls)
    public SwitchCompat switchTolls;
    @BindView(R.id.switch_avoid_highways)
    public SwitchCompat switchHighways;
    @BindView(R.id.switch_avoid_ferry)
    public SwitchCompat switchFerry;
    @BindView(R.id.location_warnings_layout)
    public ViewGroup locationWarningsLayout;
    @BindView(R.id.transportation_options_view)
    public ViewGroup transportationOptionsView;
    @BindView(R.id.tabs)
    public TabLayout transportationTabLayout;
    @BindView(R.id.transportation_car_btn)
    public View transportationCarBtn;
    @BindView(R.id.transportation_walk_btn)
    public View transportationWalkBtn;
    @BindView(R.id.alternatives_view_pager)
    public ViewPager alternativesViewPager;
    @BindView(R.id.route_drag_detector)
    public DragDetectorFrame dragDetectorAlternatives;
    @BindView(R.id.animation_view)
    public View animationView;
    @BindView(R.id.animation_navigate_btn)
    public View animationViewBtn;
    @BindView(R.id.animation_itinerary_view)
    public View animationViewItineary;
    @BindView(R.id.roadbook_content)
    public ViewGroup roadbookContent;
    @BindView(R.id.roadbook_list)
    public RecyclerView roadbookList;
    @BindView(R.id.roadbook_toolbar)
    public View roadbookToolbar;
    @BindView(R.id.drag_detector_roadbook_list)
    public DragDetectorFrame dragDetectorList;
    @BindView(R.id.fab)
    public FloatingActionButton fab;
    @BindView(R.id.map_box)
    public View mapBox;
    @BindView(R.id.calculating_view)
    public LoadingStateView calculatingView;
    @BindView(R.id.error_view)
    public EmptyStateView errorView;
    @BindView(R.id.hiding_top_content)
    public View hidingTopContent;
    @BindView(R.id.route_overview_padding)
    public View routeOverviewPaddingView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * True while the top content and pager are slid aside so the user can work with the map; it is
     * saved across recreation.
     */
    @State
    public boolean touchingMap;
    /**
     * Committed open or closed state of the roadbook, as opposed to the live roadbookProgress;
     * after construction only setShowingRoadbook and the state restore change it.
     */
    @State
    public boolean showingRoadbook;
    /**
     * Mirrors showingRoadbook for observers; it is saved through ResultBundler rather than as a
     * plain boolean.
     */
    @State(ResultBundler.class)
    public BehaviorSubject<Boolean> showingRoadbookProcessor;
    /**
     * True while the avoid popup is open, so notifyLowMemory can reopen it.
     */
    @State
    public boolean showingAvoids;
    /**
     * Alias for alternativesViewPager, set in onViewCreated; the slide, fade and offset code all
     * go through it and read its size.
     */
    public ViewPager activePager;
    /**
     * Resolved from the arguments in onCreate; it decides whether the editing controls, tips,
     * location warnings and options menu are active.
     */
    public RoutePlannerPresenter.PresenterMode overviewMode;
    /**
     * Created per view in onViewCreated and set to null when the view is destroyed.
     */
    public ItemAdapter<RouteInfoAdapterDelegate.RouteInfoItem> alternativesAdapter;
    /**
     * Current roadbook position, 0 closed and 1 open, with values in between during drags and
     * animations.
     */
    public float roadbookProgress;

    public RoutePlannerFragment() {
        this.touchingMap = false;
        this.showingRoadbook = false;
        this.showingRoadbookProcessor = BehaviorSubject.createDefault(Boolean.FALSE);
        this.showingAvoids = false;
        this.roadbookProgress = 0.0F;
    }

    /**
     * Sets the flag first, so repeated gesture callbacks do not start the slide again. The top
     * content moves by the negated offsets and the pager by the positive ones. In portrait with a
     * 300 px top and a 200 px pager, the offset is 300: the top goes to -300 and the pager to
     * +300, leaving the map uncovered.
     */
    public static void slideAsideForMap(RoutePlannerFragment fragment) {
        fragment.touchingMap = true;
        fragment.hidingTopContent.animate().translationX(-fragment.getHidingOffsetX()).translationY(-fragment.getHidingOffsetY()).setInterpolator(Transitions.defaultInterpolator());
        fragment.activePager.animate().translationX(fragment.getHidingOffsetX()).translationY(fragment.getHidingOffsetY()).setInterpolator(Transitions.defaultInterpolator());
    }

    // Settles the roadbook open or closed once a drag ends
    public static void onDragReleased(RoutePlannerFragment fragment, float dragY) {
        // The drag distance is negated so an upward drag counts as positive. The returned Tuple
        // must hold the open or closed Boolean first and the Long duration second, or the casts
        // below fail.
        Pair settleState = Transitions.resolveDragEnd(fragment.getContext(), -dragY, fragment.roadbookProgress);
        fragment.setShowingRoadbook((Boolean) settleState.getFirst(), (Long) settleState.getSecond());
    }

    /**
     * Computes the map box rectangle in the fragment view's coordinates and hands it to
     * MapBoundsTask on the I/O scheduler. The box's own frame is shifted by the left and top
     * returned from ViewUtils.getRelativeBounds. No result is observed.
     */
    public final void refreshMapBounds(boolean animate) {
        Rect bounds;
        if(this.mapBox == null) {
            bounds = null;
        }
        else {
            bounds = new Rect(0, 0, this.mapBox.getWidth(), this.mapBox.getHeight());
            Rect relativeBounds = ViewUtils.getRelativeBounds(this.mapBox, this.getView());
            bounds.offset(relativeBounds.left, relativeBounds.top);
        }

        // An unbound mapBox, or one not yet laid out with zero height or width, skips the update
        // instead of sending empty bounds.
        if((bounds == null) || (bounds.height() <= 0)) {
            return;
        }

        if(bounds.width() <= 0) {
            return;
        }

        Flowable.fromCallable(new MapBoundsTask(this, bounds, animate)).subscribeOn(SchedulerHolder.io()).subscribe();
        return;
    }

    /**
     * Sets the priority for the back action: close the roadbook (300 ms) first, then bring the
     * slid-aside panels back. Only when neither applies does the call go to super. Both handled
     * cases return false without calling super.
     */
    @Override
    public final boolean closeDrawerIfOpen() {
        if(this.showingRoadbook) {
            this.setShowingRoadbook(false, 300L);
            return false;
        }

        if(this.touchingMap) {
            this.resetTouchingMap();
            return false;
        }

        return super.closeDrawerIfOpen();
    }

    /**
     * Three listeners are returned in order: the provided default, a map gesture handler on
     * navigationBus, and a GestureTouchHandler that slides the panels aside or back.
     */
    @Override
    public final List<TouchHandler> getTouchListeners() {
        return Arrays.asList(new TouchHandler[]{this.touchListenerProvider.provide(), new MapGestureHandler(this.navigationBus), new GestureTouchHandler(this.getContext(), new RoutePickHandler(this) {
                @Override
                public final void onGesture() {
                    RoutePlannerFragment fragment = RoutePlannerFragment.this;
                    // Slides aside only once per gesture, and only while the view exists and
                    // dialogQueue reports ready.
                    if(!fragment.touchingMap && fragment.getView() != null && RoutePlannerFragment.this.dialogQueue.isReady()) {
                        RoutePlannerFragment.slideAsideForMap(RoutePlannerFragment.this);
                    }
                }

                @Override
                public final void onTap(int x, int y) {
                    // A tap that arrives after the view is destroyed is ignored.
                    if(RoutePlannerFragment.this.getView() == null) {
                        return;
                    }

                    // Queries navigationBus at the tap position; binding the stream to the
                    // lifecycle stops delivery to the consumers once the fragment goes away.
                    Observable tapStream = Observables.just(RoutePlannerFragment.this.navigationBus.queryAt(x, y)).toObservable();
                    ((Observable) ((ObservableComposer) RoutePlannerFragment.this.bindAllWithLifecycle()).apply(tapStream)).subscribe(new TapResultConsumer(this, 6), new TapErrorConsumer(this, 4));
                    return;
                }

                // Toggles the panels: if they are slid aside they come back, otherwise they slide
                // aside when dialogQueue is ready.
                public final void onGestureEnd() {
                    RoutePlannerFragment fragment = RoutePlannerFragment.this;
                    if(fragment.touchingMap) {
                        fragment.resetTouchingMap();
                    }
                    else if(fragment.dialogQueue.isReady()) {
                        RoutePlannerFragment.slideAsideForMap(RoutePlannerFragment.this);
                    }
                }
            })});
    }

    /**
     * Collects one label per option in the set, always in the order tolls, highways, ferries, and
     * shows them in a Snackbar. An empty set shows nothing.
     */
    @Override
    public final void onAvoidsChanged(EnumSet<RoutePlannerPresenter.AvoidOption> avoidOptions) {
        ArrayList<String> warnings = new ArrayList<>();
        if(avoidOptions.contains(RoutePlannerPresenter.AvoidOption.TOLLS)) {
            warnings.add(this.getString(R.string.routeplanner_avoid_options_tolls_lbl));
        }

        if(avoidOptions.contains(RoutePlannerPresenter.AvoidOption.MOTORWAYS)) {
            warnings.add(this.getString(R.string.routeplanner_avoid_options_highways_lbl));
        }

        if(avoidOptions.contains(RoutePlannerPresenter.AvoidOption.FERRIES)) {
            warnings.add(this.getString(R.string.routeplanner_avoid_options_ferries_lbl));
        }

        // With no view there is nothing to anchor the Snackbar to, so the message is dropped.
        if(!warnings.isEmpty()) {
            if(this.getView() == null) {
                return;
            }

            // Two labels A and B become "A / B".
            String warningText = TextJoiner.join(warnings, " / ");
            SpannableStringBuilder builder = new SpannableStringBuilder(this.getString(R.string.routeplanner_unable_to_avoid_warning, warningText));
            // Bolds the last warningText.length() characters, so it depends on the formatted
            // template placing the joined list at its very end.
            builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - warningText.length(), builder.length(), 0);
            Snackbar snackbar = Snackbar.make(this.getView(), builder, Snackbar.LENGTH_LONG);
            (((TextView)((Snackbar.SnackbarLayout)snackbar.getView()).findViewById(com.batch.android.R.id.snackbar_text))).setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
            snackbar.show();
        }
    }

    @Override
    public final void onStateChanged(RoutePlannerState state) {
        int visible;
        boolean showAlternatives;
        int gone = View.GONE;

        GeoPoint2 origin = state.origin;
        GeoPoint2 destination = state.destination;
        GeoPoint2 waypoint = state.waypoint;

        // A null origin means the route starts at the current location, shown with the my-location
        // label.
        if(origin == null) {
            this.fromText.setText(R.string.routeplanner_my_location_lbl);
        }
        else {
            this.fromText.setText(CommonHelpers.getDisplayName(origin));
        }

        // A null destination and a CurrentLocation destination both show the my-location label.
        if((destination == null) || (destination instanceof CurrentLocationPoint)) {
            this.toText.setText(R.string.routeplanner_my_location_lbl);
        }
        else {
            this.toText.setText(CommonHelpers.getDisplayName(destination));
        }

        int visibility = View.VISIBLE;
        // The waypoint controls appear only when a waypoint exists; otherwise the text is cleared
        // to "" so stale text is not kept.
        this.waypointCircles.setVisibility((waypoint == null)?gone:View.VISIBLE);
        this.waypointDeleteBtn.setVisibility((waypoint == null)?gone:View.VISIBLE);
        this.waypointTextLayout.setVisibility((waypoint == null)?gone:View.VISIBLE);
        this.waypointText.setText((waypoint == null)?"":CommonHelpers.getDisplayName(waypoint));
        this.waypointText.setClickable(false);
        this.waypointText.setBackgroundDrawable(null);

        RouteOptions routeOptions = state.routeOptions;
        // Only a value equal to Boolean.TRUE checks a switch; null counts as unchecked.
        this.switchTolls.setChecked(Boolean.TRUE.equals(routeOptions.allows.tolls));
        this.switchHighways.setChecked(Boolean.TRUE.equals(routeOptions.allows.motorways));
        this.switchFerry.setChecked(Boolean.TRUE.equals(routeOptions.allows.ferries));
        // Commercial options hide the tolls and highways switches, but the ferry switch stays
        // visible.
        this.switchTolls.setVisibility((routeOptions.isCommercial)?gone:View.VISIBLE);
        this.switchHighways.setVisibility((routeOptions.isCommercial)?gone:View.VISIBLE);

        // The car button is active for non-commercial options and the walk button for commercial
        // ones, matching the tab chosen in onViewCreated.
        boolean car = !state.routeOptions.isCommercial;
        if((this.transportationCarBtn != null) && (this.transportationWalkBtn != null)) {
            this.transportationCarBtn.setActivated(car);
            this.transportationWalkBtn.setActivated(!car);
        }

        // Alternatives are shown only when the calculation is finished and errorCode is 0.
        boolean calculating = state.calculating;
        boolean noError = state.errorCode == 0;
        if(calculating || (!noError)) {
            showAlternatives = false;
        }
        else {
            showAlternatives = true;
        }

        boolean showError;
        // The error view is shown only when the calculation is finished and hasError() is true.
        if(calculating || (!state.hasError())) {
            showError = false;
        }
        else {
            showError = true;
        }

        this.errorView.setVisibility((showError)?View.VISIBLE:gone);

        // Location warnings appear only in ROUTE_PLANNER mode, when the state flags them and no
        // alternatives are shown.
        if((this.overviewMode == RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER) && (state.locationWarnings) && (!showAlternatives)) {
            visible = View.VISIBLE;
        }
        else {
            visible = gone;
        }

        this.locationWarningsLayout.setVisibility(visible);
        if(showError) {
            // errorCode 1 selects the invalid-route message and image; any other error gets the
            // no-routes pair. A tracking event is sent each time such a state arrives.
            if(state.errorCode == 1) {
                this.errorView.setFirstLine(R.string.routeplanner_invalid_route);
                this.errorView.setImage(R.drawable.edge_routeplanner_start_end);
                this.settingsStore.trackInvalidRoute();
            }
            else {
                this.errorView.setFirstLine(R.string.routeplanner_no_routes_found);
                this.errorView.setImage(R.drawable.edge_routeplanner_no_routes);
                this.settingsStore.trackNoRoutes();
            }

            this.errorView.setSecondLine(R.string.routeplanner_no_routes_found_call_to_action);
        }
        else if(showAlternatives) {
            // Map bounds are refreshed without animation before the pager is refilled.
            this.refreshMapBounds(false);

            // Builds one pager item per route in dialogQueue, each paired with the same
            // routeOptions, then jumps back to the first page.
            List<RouteOptions2> routes = this.dialogQueue.getRoutes();
            ArrayList<RouteInfoAdapterDelegate.RouteInfoItem> items = new ArrayList<>(routes.size());
            for(RouteOptions2 route : routes) {
                items.add(new RouteInfoAdapterDelegate.RouteInfoItem(state.routeOptions, route));
            }

            this.alternativesAdapter.setItems(items);
            this.alternativesViewPager.setCurrentItem(0);
        }

        // The loading view is visible only while calculating, and trackLoading fires on every
        // calculating state, including repeats.
        if(!calculating) {
            visibility = gone;
        }

        this.calculatingView.setVisibility(visibility);
        if(calculating) {
            this.settingsStore.trackLoading();
        }

        return;
    }

    /**
     * Emits one fixed AreaFilter: disabled, default mode, default center point and the overlay
     * color resolved from the theme.
     */
    @Override
    public final Observable<MapStateEvent> getEventsObservable() {
        MapStateEvent.Mode mode = MapStateEvent.Mode.DEFAULT;
        ViewCenterPoint centerPoint = SharedHelpers.createDefaultParams().centerPoint;
        Boolean enabled = false;
        Optional2 fillColor = Optional2.of(ViewUtils.resolveColor(this.getContext(), R.attr.routeplanner_map_overlay_color));
        return new JustStream<>(new MapStateEvent(enabled, mode, fillColor, centerPoint));
    }

    /**
     * After the recursive dismiss, starts loading routes unless they are already loaded.
     */
    @Override
    public final void dismissRecursively() {
        super.dismissRecursively();
        RoutePlannerPresenter presenter = this.getPresenter();
        if(!(presenter.routeLoader.isLoaded())) {
            presenter.routeLoader.load();
        }

        return;
    }

    /**
     * Rebuilds the view from the saved flags. It snaps progress to the committed roadbook state
     * and makes the top content and pager visible, since onViewCreated leaves them INVISIBLE while
     * touchingMap. It limits list drags to the roadbook list's bounds and puts slid-aside panels
     * back at their offsets without animation. It also reopens the avoid popup if it was open.
     */
    @Override
    public final void notifyLowMemory() {
        super.notifyLowMemory();
        float progress = 1;
        if(!this.showingRoadbook) {
            progress = 0;
        }

        this.setRoadbookProgress(progress);
        this.hidingTopContent.setVisibility(View.VISIBLE);
        this.activePager.setVisibility(View.VISIBLE);
        this.dragDetectorList.setDraggableRect(new RectF(ViewUtils.getRelativeBounds(this.roadbookList, this.dragDetectorList)));
        this.updateDragDetectors();
        if(this.touchingMap) {
            this.hidingTopContent.setTranslationX(-(this.getHidingOffsetX()));
            this.hidingTopContent.setTranslationY(-(this.getHidingOffsetY()));
            this.activePager.setTranslationX(this.getHidingOffsetX());
            this.activePager.setTranslationY(this.getHidingOffsetY());
        }

        this.refreshMapBounds(false);
        if(this.showingAvoids) {
            this.onAvoidButtonClicked();
        }

        return;
    }

    /**
     * Handles results from dialogs and child screens. "recalculate" wins over a confirmed origin
     * warning, which is the answer to the dialog opened by checkOriginAndRoute. Returning from
     * RouteSimulationFragment animates the map bounds. A confirmed remove-stop dialog hides this
     * fragment in the stack.
     */
    @Override
    public final void onRestoreState(Bundle bundle) {
        if(bundle.containsKey("recalculate")) {
            this.getPresenter().requestRecalculation();
        }
        else if(bundle.getBoolean("popup_origin_warning", false)) {
            this.requestRoute();
        }

        if(RouteSimulationFragment.class.getName().equals(bundle.getString("ResultFragmentName"))) {
            this.refreshMapBounds(true);
        }

        if(RemoveStopDialog.class.getName().equals(bundle.getString("ResultFragmentName"))) {
            if(bundle.getBoolean("popup_remove_stop_warning", false)) {
                this.fragmentStack.setVisible(this.getTag(), false);
            }
        }

        return;
    }

    /**
     * Snaps roadbookProgress to the committed state, which drops any drag left half-finished when
     * the screen was left.
     */
    @Override
    public final void refreshOnResume() {
        super.refreshOnResume();
        this.trackCurrentScreen();
        float progress = 1;
        if(!this.showingRoadbook) {
            progress = 0;
        }

        this.setRoadbookProgress(progress);
        return;
    }

    /**
     * An open roadbook takes precedence; otherwise the mode decides between route planner and
     * route overview.
     */
    public final void trackCurrentScreen() {
        if(this.showingRoadbook) {
            this.settingsStore.trackScreen(ScreenId.ROADBOOK);
        }
        else if(RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER == this.overviewMode) {
            this.settingsStore.trackScreen(ScreenId.ROUTE_PLANNER);
        }
        else {
            this.settingsStore.trackScreen(ScreenId.ROUTE_OVERVIEW);
        }

        return;
    }

    /**
     * The alternatives detector is enabled only while the roadbook is closed. The list detector is
     * enabled only while the roadbook is open and the list is scrolled to its top (offset 0), so a
     * downward drag there closes the panel while elsewhere it scrolls the list.
     */
    public final void updateDragDetectors() {
        boolean onTop = true;
        this.dragDetectorAlternatives.setDetectorEnabled(!this.showingRoadbook);
        if((!this.showingRoadbook) || (this.roadbookList.computeVerticalScrollOffset() != 0)) {
            onTop = false;
        }

        this.dragDetectorList.setDetectorEnabled(onTop);
        return;
    }

    @Override
    public final boolean isStandalone() {
        return false;
    }

    /**
     * The mode is read before super.onCreate and the presenters below, which depend on it; with no
     * arguments or no key it falls back to ROUTE_PLANNER.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.overviewMode = ((this.getArguments() != null) && (this.getArguments().containsKey("overview_mode"))) ? ((RoutePlannerPresenter.PresenterMode)this.getArguments().getSerializable("overview_mode")) : RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER;
        this.setPresenterProvider(new RoutePlannerPresenterProvider(this, 1));
        super.onCreate(savedInstanceState);
        // No location-warning presenter is created in NAVIGATION mode.
        if(this.overviewMode != RoutePlannerPresenter.PresenterMode.NAVIGATION) {
            new LocationWarningsPresenter(this, R.string.routeplanner_no_gps, R.string.routeplanner_no_gps_call_to_action, new LocationWarningsPresenter.LocationWarningsListener() {
                    @Override
                    public final void onOpenLocationSettings() {
                        return;
                    }

                    @Override
                    public final void onCancel() {
                        RoutePlannerFragment.this.settingsStore.trackLocationCancel();
                    }

                    @Override
                    public final void onRetry() {
                        RoutePlannerFragment.this.settingsStore.trackLocationRetry();
                    }
                });
        }

        // RoadbookPresenter is always created and is told whether the screen is in NAVIGATION
        // mode.
        new RoadbookPresenter(this, this.overviewMode == RoutePlannerPresenter.PresenterMode.NAVIGATION, new RoutePlannerBannerListener(this), new NativeCallback(this, 11));
        return;
    }

    /**
     * Opens a confirmation dialog whose ret_code is popup_remove_stop_warning; onRestoreState
     * receives the answer under that key.
     */
    @OnClick(R.id.delete_waypoint_btn)
    public void onDeleteWaypointClicked() {
        Bundle arguments = NDialogMessage.createArgumentsNoScreen(this.getString(R.string.remove_stop_warning_title), this.getString(R.string.remove_stop_warning_msg), this.getString(R.string.yes_btn_uppercase), null, null);
        if(!(TextUtils.isEmpty("popup_remove_stop_warning")))
        {
            arguments.putString("ret_code", "popup_remove_stop_warning");
        }

        this.navigateOnTop(RemoveStopDialog.class, arguments);
        return;
    }

    /**
     * The flag is cleared at once, but the container becomes GONE only when the fade to alpha 0
     * ends. The null check covers a view that is destroyed before then.
     */
    @OnClick(R.id.avoids_popup_container)
    public void onDismissAvoidPopup() {
        this.showingAvoids = false;
        ViewPropertyAnimator animator = this.avoidsPopupContainer.animate().alpha(0.0F);
        Transitions.Listener endCallback = new Transitions.Listener() {
                @Override
                public final void onAnimationEnd(boolean canceled) {
                    if(RoutePlannerFragment.this.avoidsPopupContainer == null) {
                        return;
                    }

                    RoutePlannerFragment.this.avoidsPopupContainer.setVisibility(View.GONE);
                    return;
                }
            };
        animator.setListener(new AnimatorEndListener(endCallback, animator));
        // The dismissal is tracked immediately, not when the fade ends.
        this.settingsStore.trackAvoidDismiss();
        return;
    }

    @OnClick(R.id.fab)
    public void onFabPressed() {
        this.checkOriginAndRoute();
        return;
    }

    /**
     * Sets the chooser to ORIGIN mode before opening quick search with the keyboard, so the chosen
     * place becomes the origin.
     */
    @OnClick(R.id.from_text)
    public void onFromClicked() {
        this.wallpaperManager.showMenu(DestinationPresenter.DestinationMode.ORIGIN, this);
        this.navigateOnTop(QuickSearchFragment.class, QuickSearchFragment.createKeyboardArgs(true));
        return;
    }

    /**
     * The start-navigation tip is shown only in ROUTE_PLANNER mode.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if(this.overviewMode == RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER) {
            this.tipsManager.show(TipsManager.Tip.START_NAVIGATION);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The camera reset runs through DeferredAction rather than inline in onStart.
        new DeferredAction() {
            @Override
            public final void run() {
                RoutePlannerFragment.this.navigationBus.setCameraMode(CameraMode.DEFAULT);
            }
        }.execute();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the camera setup made in onStart.
        this.navigationBus.release();
    }

    /**
     * Any running flip is cleared, then the presenter swaps the points; the new texts arrive
     * through onStateChanged. The container then animates rotationX from -180 to 0.
     */
    @OnClick(R.id.switch_origin_destination)
    public void onSwitchOriginDestination() {
        this.originDestinationContainer.clearAnimation();
        this.getPresenter().swapOriginDestination();
        this.originDestinationContainer.setRotationX(-180.0F);
        this.originDestinationContainer.animate().rotationX(0.0F).setInterpolator(Transitions.defaultInterpolator());
        this.settingsStore.trackSwitchOriginDestination();
        return;
    }

    /**
     * In landscape the popup is shifted sideways by the pager width: with a 400 px pager a phone
     * gets +400 and a tablet -400. Setting showingAvoids lets notifyLowMemory reopen the popup.
     */
    @OnClick(R.id.avoids_btn)
    public void onAvoidButtonClicked() {
        this.showingAvoids = true;
        this.avoidsPopupContainer.setVisibility(View.VISIBLE);
        if(this.isLandscape()) {
            int popupDirection = (!this.isTabletLayout())?-1:1;
            this.avoidsPopup.setTranslationX(-(this.activePager.getWidth()) * popupDirection);
        }

        this.avoidsPopupContainer.setAlpha(0.0F);
        this.avoidsPopupContainer.animate().alpha(1.0F);
        this.settingsStore.trackAvoidPopup();
        return;
    }

    /**
     * When dialogQueue has a start point, the user must first confirm a warning with ret code
     * popup_origin_warning; onRestoreState then calls requestRoute. With no start point the route
     * is requested directly.
     */
    public final void checkOriginAndRoute() {
        if(this.dialogQueue.getStartPoint() == null) {
            this.requestRoute();
        }
        else {
            this.navigateOnTop(NDialogMessage.class, NDialogMessage.createArguments(null, this.getString(R.string.routeplanner_different_start_point_warning), this.getString(R.string.continue_btn_uppercase), null, "popup_origin_warning", ScreenId.DIFFERENT_START_POINT_WARNING));
        }

        return;
    }

    /**
     * Sets the chooser to CHOOSE_DESTINATION mode before opening quick search.
     */
    @OnClick(R.id.to_text)
    public void onToClicked() {
        this.wallpaperManager.showMenu(DestinationPresenter.DestinationMode.CHOOSE_DESTINATION, this);
        this.navigateOnTop(QuickSearchFragment.class, QuickSearchFragment.createKeyboardArgs(true));
        return;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int visibility;
        super.onViewCreated(view, savedInstanceState);
        // Must be set before anything reads activePager, including the offset helpers and the
        // slide methods.
        this.activePager = this.alternativesViewPager;
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) this.getActivity();
        activity.setSupportActionBar(this.toolbar);
        ActionBar appBar = activity.getSupportActionBar();
        if(appBar != null) {
            appBar.setTitle(null);
            appBar.setDisplayHomeAsUpEnabled(true);
            // The options menu is offered only in ROUTE_PLANNER mode.
            this.setHasOptionsMenu(this.overviewMode == RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER);
        }

        ViewUtils.tintToolbar(this.toolbar, R.attr.app_bar_icon_secondary_color);
        if(this.overviewMode == RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER) {
            if(this.transportationTabLayout != null) {
                ColorStateList colorStateList = ViewUtils.resolveColorStateList(this.getContext(), R.attr.selector_routeplanner_tab);
                // Tabs are added in the order car then walking, so tab 0 is car and tab 1 is
                // walking.
                int[] transportIconRes = {R.drawable.ic_automotive, R.drawable.ic_walking};
                int length = 2;
                int index = 0;
                while(index < length) {
                    int iconRes = transportIconRes[index];
                    TabIconWithBadge badge = new TabIconWithBadge(this.getContext());
                    badge.setIcon(iconRes);
                    badge.setColors(colorStateList);
                    TabLayout tabLayout = this.transportationTabLayout;
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setCustomView(badge);
                    tabLayout.addTab(tab);
                    ++index;
                }

                // Preselects tab 1 for commercial options and tab 0 otherwise, matching
                // onStateChanged.
                TabLayout.Tab tabType = this.transportationTabLayout.getTabAt(this.dialogQueue.getRouteOptions().isCommercial?1:0);
                tabType.select();
                this.transportationTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public final void onTabSelected(TabLayout.Tab tab) {
                            RoutePlannerFragment.this.getPresenter().setTransportationType(tab.getPosition() == 0);
                        }

                        @Override
                        public final void onTabReselected(TabLayout.Tab tab) {
                            return;
                        }

                        @Override
                        public final void onTabUnselected(TabLayout.Tab tab) {
                            return;
                        }
                    });
            }

            if((this.transportationCarBtn != null) && (this.transportationWalkBtn != null)) {
                this.transportationCarBtn.setOnClickListener(new CarClickListener(this, 3));
                this.transportationWalkBtn.setOnClickListener(new WalkClickListener(this, 4));
            }
        }

        // The adapter lives only as long as the view; the callback below clears it on destroy and
        // unregisters itself.
        this.alternativesAdapter = new ItemAdapter<>(null, new RouteInfoAdapterDelegate(this.rootFragmentHolder, new RouteInfoListenerImpl(this) {
            }, this.overviewMode == RoutePlannerPresenter.PresenterMode.NAVIGATION));
        this.addLifecycleCallback(new FragmentCallbacksAdapter() {
                @Override
                public final void onDestroyView(BaseFragment fragment) {
                    RoutePlannerFragment.this.alternativesAdapter = null;
                    RoutePlannerFragment.this.removeLifecycleCallback(this);
                }
            });
        this.alternativesViewPager.setAdapter(new RecyclerPagerAdapter<>(this.alternativesAdapter));
        this.alternativesViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public final void onPageSelected(int position) {
                    // A page change selects the matching route by name in dialogQueue and animates
                    // the map to fit it.
                    RouteOptions2 route = RoutePlannerFragment.this.alternativesAdapter.getItem(position).route;
                    RoutePlannerFragment.this.dialogQueue.selectRoute(route.name);
                    RoutePlannerFragment.this.refreshMapBounds(true);
                    return;
                }
            });
        this.switchTolls.setOnCheckedChangeListener(new TollsCheckListener(this, 0));
        this.switchHighways.setOnCheckedChangeListener(new HighwaysCheckListener(this, 0));
        this.switchFerry.setOnCheckedChangeListener(new FerryCheckListener(this, 0));
        // In ROUTE_PLANNER mode an invalid dialogQueue dismisses the screen and returns early,
        // skipping the rest of the setup. Other modes make the origin and destination read-only
        // and hide the editing controls.
        if(this.overviewMode == RoutePlannerPresenter.PresenterMode.ROUTE_PLANNER) {
            if(!this.dialogQueue.isValid()) {
                this.requestDismiss();
                return;
            }
        }
        else {
            this.fromText.setClickable(false);
            this.fromText.setBackgroundDrawable(null);
            this.toText.setClickable(false);
            this.toText.setBackgroundDrawable(null);
            this.avoidsBtn.setVisibility(View.GONE);
            this.switchOriginDestination.setVisibility(View.GONE);
            this.transportationOptionsView.setVisibility(View.GONE);
        }

        if(this.routeOverviewPaddingView != null) {
            // The padding view is shown only in NAVIGATION mode.
            visibility = (this.overviewMode == RoutePlannerPresenter.PresenterMode.NAVIGATION) ? View.VISIBLE : View.GONE;
            this.routeOverviewPaddingView.setVisibility(visibility);
        }

        // Panels restored while slid aside stay INVISIBLE here; notifyLowMemory shows them again
        // at their slid-aside offsets.
        if(this.touchingMap) {
            this.hidingTopContent.setVisibility(View.INVISIBLE);
            this.activePager.setVisibility(View.INVISIBLE);
        }

        // Progress and panel visibility follow the saved flag; a closed roadbook is INVISIBLE
        // rather than GONE, so it keeps its measured size.
        this.roadbookProgress = (!this.showingRoadbook) ? 0 : 1;
        visibility = View.INVISIBLE;
        this.roadbookToolbar.setVisibility(this.showingRoadbook ? View.VISIBLE : visibility);
        this.roadbookContent.setVisibility(this.showingRoadbook ? View.VISIBLE : visibility);
        // Both detectors react only to vertical drags.
        this.dragDetectorAlternatives.setDetectHorizontalDrag(false);
        this.dragDetectorAlternatives.setEnabled(false);
        this.dragDetectorAlternatives.setListener(new DragDetectorFrame.DragListener() {
            @Override
            public final boolean onDrag(float dragY) {
                // An upward drag on the alternatives opens the roadbook: with a start offset of
                // 700, dragY -350 gives progress 0.5.
                RoutePlannerFragment.this.setRoadbookProgress(Transitions.clamp(0.0F, -dragY / RoutePlannerFragment.this.roadbookOffsetHelper.getStart()));
                return true;
            }

            @Override
            public final void onRelease(float dragY) {
                RoutePlannerFragment.onDragReleased(RoutePlannerFragment.this, dragY);
                return;
            }
        });
        this.dragDetectorList.setDetectHorizontalDrag(false);
        this.dragDetectorList.setEnabled(false);
        this.dragDetectorList.setListener(new DragDetectorFrame.DragListener() {
            @Override
            public final boolean onDrag(float dragY) {
                // A downward drag on the list closes the roadbook: dragY 350 with a start offset
                // of 700 gives 1 - 0.5 = 0.5. It returns false for upward movement, so the list
                // can still scroll.
                RoutePlannerFragment.this.setRoadbookProgress(1.0F - Transitions.clamp(0.0F, dragY / RoutePlannerFragment.this.roadbookOffsetHelper.getStart()));
                return dragY >= 0.0F;
            }

            @Override
            public final void onRelease(float dragY) {
                RoutePlannerFragment.onDragReleased(RoutePlannerFragment.this, dragY);
                return;
            }
        });
        // Detaches both drag listeners when the view is destroyed, so they never call into a dead
        // view.
        this.addLifecycleCallback(new FragmentCallbacksAdapter() {
            @Override
            public final void onDestroyView(BaseFragment fragment) {
                RoutePlannerFragment.this.dragDetectorAlternatives.setListener(null);
                RoutePlannerFragment.this.dragDetectorList.setListener(null);
                RoutePlannerFragment.this.removeLifecycleCallback(this);
            }
        });
        this.roadbookList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // A negative dy means scrolling toward the top. Scrolling up while the list
                    // detector is off may reach the top and enable it; scrolling down while it is
                    // on leaves offset 0 and must disable it.
                    boolean dragLimitedUp = dy < 0;
                    boolean enableDetector;

                    // Refresh the detectors only when the scroll direction disagrees with the current detector state
                    if(dragLimitedUp) {
                        enableDetector = !RoutePlannerFragment.this.dragDetectorList.detectorEnabled;
                    }
                    else {
                        enableDetector = RoutePlannerFragment.this.dragDetectorList.detectorEnabled;
                    }

                    if(!enableDetector) {
                        return;
                    }

                    RoutePlannerFragment.this.updateDragDetectors();
                    return;
                }
        });
        // The toolbar's observed offsets go through OffsetMapper with threshold 64, are summed
        // with scan starting at 0 on the computation scheduler, and end in ResultDispatcher.
        // Binding to the lifecycle ends the subscription with the view.
        View roadbookToolbar = this.roadbookToolbar;
        Integer toolbarThreshold = 64;
        Observable toolbarStream = ViewUtils.observeDetachedState(roadbookToolbar).map(Mappers.VIEW_MAPPER).map(new OffsetMapper(toolbarThreshold, roadbookToolbar, 2)).observeOn(new ObservableScheduler<>(SchedulerHolder.computation())).scan(0, Accumulators.SUM).map(RxFunctions.FOURTEEN).flatMap(DispatchFunction.VALUE_WRAPPER).transform(MappingFunction3.SPEED_LIMIT);
        ((Observable) ((LifecycleTransformer) this.bindToLifecycle()).apply(toolbarStream)).subscribe(new ResultDispatcher(this, 5));
        // The FAB icon follows the current wallpaperManager mode.
        this.fab.setImageResource(this.wallpaperManager.getMode().iconRes);
        return;
    }

    /**
     * The route request is wrapped as a completable with the fragment's retry transformer, then
     * passed to the success and UI error callbacks.
     */
    public final void requestRoute() {
        RxConverters.completableOf(this.dialogQueue.getRouteRequest()).compose(this.createRetryTransformer()).subscribe(new FragmentAction(this, 2), new UiCallback(this, 3)); // guess: navigation started, the planner goes back to the root screen as after the demo's start (kind 1 is the map viewer's)
        return;
    }

    /**
     * Clears the flag and animates both panels back to zero offset; map bounds are then recomputed
     * with animation for the area the panels cover again.
     */
    public final void resetTouchingMap() {
        this.touchingMap = false;
        this.hidingTopContent.animate().translationY(0.0F).translationX(0.0F).setInterpolator(Transitions.defaultInterpolator());
        this.activePager.animate().translationY(0.0F).translationX(0.0F).setInterpolator(Transitions.defaultInterpolator());
        this.refreshMapBounds(true);
    }

    /**
     * Nonzero only in landscape: the larger of the two widths, positive on tablet and negative on
     * phone. On a landscape phone with a 500 px top and a 400 px pager it returns -500, so
     * slideAsideForMap moves the top to +500 and the pager to -500.
     */
    public final int getHidingOffsetX() {
        int offset = this.isLandscape() ? Math.max(this.hidingTopContent.getWidth(), this.activePager.getWidth()) * ((this.isTabletLayout()) ? 1 : -1) : 0;
        return offset;
    }

    /**
     * Nonzero only in portrait: the larger of the two heights.
     */
    public final int getHidingOffsetY() {
        int offset = this.isLandscape() ? 0 : Math.max(this.hidingTopContent.getHeight(), this.activePager.getHeight());
        return offset;
    }

    /**
     * Applies one progress value to every roadbook-related view; drags, the animator, restore and
     * resume all call it.
     */
    public final void setRoadbookProgress(float progress) {
        boolean carVector;
        int rightMargin;
        int leftMargin;
        RoutePlannerPresenter.PresenterMode navMode = RoutePlannerPresenter.PresenterMode.NAVIGATION;
        this.roadbookProgress = progress;
        int visibility = View.INVISIBLE;
        int zeroValue = 0;
        // Any positive progress shows the panel at the interpolated roadbook offset. At exactly 0
        // it is made INVISIBLE and pushed down by its own height.
        if(progress > ((float)zeroValue)) {
            this.roadbookToolbar.setVisibility(zeroValue);
            this.roadbookContent.setVisibility(zeroValue);
            this.roadbookContent.setTranslationY((((float)Transitions.computeOffset(roadbookOffsetHelper, progress))));
        } else {
            this.roadbookToolbar.setVisibility(visibility);
            this.roadbookContent.setVisibility(visibility);
            this.roadbookContent.setTranslationY(this.roadbookContent.getHeight());
        }

        // The toolbar offset is applied for every progress, including 0.
        this.roadbookToolbar.setTranslationY((((float)Transitions.computeOffset(toolbarOffsetHelper, progress))));
        // The top content is driven by 1 - progress, so it moves opposite to the roadbook.
        float invertedProgress = 1 - progress;
        this.hidingTopContent.setTranslationX((((float)Transitions.computeOffset(hidingHorizontalHelper, invertedProgress))));
        this.hidingTopContent.setTranslationY((((float)Transitions.computeOffset(hidingVerticalHelper, invertedProgress))));
        // The pager does not interpolate: any positive progress parks it at the hiding start
        // offsets with alpha 0, and only exactly 0 restores it.
        if(progress > ((float)zeroValue)) {
            this.activePager.setTranslationX((((float)hidingHorizontalHelper.getStart())));
            this.activePager.setTranslationY((((float)hidingVerticalHelper.getStart())));
            this.activePager.setAlpha(0);
        } else {
            this.activePager.setTranslationX(hidingHorizontalHelper.getEnd());
            this.activePager.setTranslationY(hidingVerticalHelper.getEnd());
            this.activePager.setAlpha(1);
        }

        // The animation view shows only strictly between 0 and 1, and never in NAVIGATION mode.
        if((zeroValue >= progress) || (progress >= 1) || (this.overviewMode == navMode)) {
            carVector = false;
        }
        else {
            carVector = true;
        }
        this.animationView.setVisibility((carVector)?zeroValue:visibility);
        if(carVector) {
            // The button fades over the 0 to 0.66 part of progress. Over 0.33 to 1 the itinerary
            // slides from -(button width - 16dp) to 0; a 120 px button with 16dp at 48 px starts
            // at -72. Tablet and phone put the offset in different margin slots.
            animationViewBtn.setAlpha(1 - Transitions.fraction(0.0F, 0.66f, progress));

            int carTranslation = ViewUtils.dpToPxInt(16.0F, getContext());
            float btnTranslation = Transitions.fraction(0.33f, 1.0F, progress);
            float animatedTranslation = PackageInstallerAction.lerp(-(animationViewBtn.getWidth() - carTranslation), 0.0f, btnTranslation, 0.0f);
            if (isTabletLayout()) {
                ViewUtils.setMargins(animationViewItineary, null, Integer.valueOf((int) animatedTranslation), null, null);
            } else {
                ViewUtils.setMargins(animationViewItineary, null, null, null, Integer.valueOf((int) animatedTranslation));
            }
        }

        // Side padding is 16dp, or 12dp in NAVIGATION mode, scaled through lerp by the inverted
        // progress.
        int sidePadding = (int) PackageInstallerAction.lerp(this.overviewMode != navMode ? ViewUtils.dpToPx(16.0F, this.getContext()) : ViewUtils.dpToPx(12.0F, this.getContext()), 0.0F, invertedProgress, 0.0F);

        // In landscape the margin beside the top content also reserves its still-visible width
        // plus its current horizontal offset, floored at 0: on the left for tablets, on the right
        // for phones. Portrait uses equal margins.
        if(isLandscape()) {
            if (isTabletLayout()) {
                leftMargin = sidePadding + Math.max(0, (hidingTopContent.getWidth() + Transitions.computeOffset(hidingHorizontalHelper, invertedProgress)));
                rightMargin = sidePadding;
            } else {
                leftMargin = sidePadding;
                rightMargin = sidePadding + Math.max(0, hidingTopContent.getWidth() - Transitions.computeOffset(hidingHorizontalHelper, invertedProgress));
            }
        } else {
            leftMargin = sidePadding;
            rightMargin = sidePadding;
        }

        ViewUtils.setMargins(roadbookContent, null, Integer.valueOf(rightMargin), null, Integer.valueOf(leftMargin));
        return;
    }

    /**
     * Commits the open or closed state and animates toward it from the current progress, so a
     * released drag continues from where the finger left it.
     */
    public final void setShowingRoadbook(boolean showing, long duration) {
        // Only closing touches the list, and only when it has a LinearLayoutManager.
        if((!showing) && ((this.roadbookList.getLayoutManager() instanceof LinearLayoutManager)) && (((LinearLayoutManager)(this.roadbookList.getLayoutManager())).findFirstVisibleItemPosition() != 0)) {
            this.roadbookList.scrollToPosition(0);
        }

        PercentageAnimator.animate(showing, this.roadbookProgress, this, duration, new CallbackDispatcher3(this, 9));
        // Computed before assignment; the detectors are refreshed only on an actual change, while
        // the processor and screen tracking fire on every call.
        boolean changed = this.showingRoadbook != showing;
        this.showingRoadbook = showing;
        this.showingRoadbookProcessor.onNext(showing);
        if(changed) {
            this.updateDragDetectors();
        }

        this.trackCurrentScreen();
        return;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.route_planner_fragment;
    }

    /**
     * The route rows' listener: holds this fragment so a tap on the shown route's navigate
     * container can open the roadbook (see SwitchingClickListener kind 1).
     */
    public static class RouteInfoListenerImpl implements RouteInfoAdapterDelegate.RouteInfoListener {
        public final RoutePlannerFragment outer;

        public RouteInfoListenerImpl(RoutePlannerFragment outer) {
            this.outer = outer;
        }
    }

    /** resetTouchingMap under the name a route selection by title (ViewUpdateConsumer kind 6) calls it by. */
    public final void releaseMapTouch() {
        resetTouchingMap();
    }

    /**
     * Selects the route whose title arrives (ViewUpdateConsumer kind 6) in this fragment's pager; a
     * title no route has leaves the pager and map as they are.
     */
    public static final class RouteSelectionHandler {
        public final RoutePlannerFragment fragment;

        public RouteSelectionHandler(RoutePlannerFragment fragment) {
            this.fragment = fragment;
        }

        public void onRouteNotFound() {
        }
    }
}
