/*
 * Builds RoutePlannerState snapshots from the route model and location source and hands them to a
 * view, rebuilding them when options or endpoints change. In ROUTE_PLANNER mode, onCreate connects
 * recalcTrigger to a recalculation chain and connects stateObservable to the view's SHOW_STATE
 * action. In NAVIGATION mode it only seeds one state. Mutators change routeModel and then call
 * requestRecalculation. routeModel and locationSource must be set before createState runs, because
 * it dereferences both.
 */
package com.sysator.ui.route_planner;

import android.os.Bundle;

import com.evernote.android.state.State;

import java.util.EnumSet;

import ndrive.RecalculationSubscriber;
import ndrive.BasePresenter;
import ndrive.RouteOptions;
import ndrive.MapViewController;
import ndrive.Observables;
import ndrive.ObservableComposer;
import ndrive.DeliveryAction;
import ndrive.Logger2;
import ndrive.MultiTaskAdapter;
import ndrive.MultiDispatcher;
import ndrive.MappingFunction3;
import ndrive.Observable;
import ndrive.NavigationState;
import ndrive.RoutePlannerState;
import ndrive.BooleanListenerRegistry;
import ndrive.AppLog;
import ndrive.LoadAction;
import ndrive.ViewActions;
import ndrive.NativeCallback;
import ndrive.GeoPoint2;
import ndrive.BehaviorRelay;
import ndrive.CallbackRouter;
import ndrive.CurrentLocationPoint;
import ndrive.RelayBundler;
import ndrive.ResultDispatcher2;
import ndrive.ChainOperator;
import ndrive.UsageTracker;

public class RoutePlannerPresenter extends BasePresenter<RoutePlannerPresenter.PresenterView> {
    /**
     * Alternative index given to every freshly created state and to the NAVIGATION-mode seed.
     */
    public static final int INITIAL_INDEX = 0;

    public BooleanListenerRegistry locationPermissionService;

    public MapViewController routeModel;

    /** The route calculation service (routeModel) under the names the phone and automotive planners drop an unused route by on dismissal. */
    public MapViewController routeLoader;

    public MapViewController routeSession;

    public NavigationState locationSource;

    public final PresenterMode mode;

    public final BehaviorRelay<Void> recalcTrigger;

    @State(RelayBundler.class)
    public BehaviorRelay<RoutePlannerState> stateObservable;

    public final Logger2 lifecycleHelper;

    public RoutePlannerPresenter(RoutePlannerPresenter.PresenterMode mode) {
        AppLog.Builder logBuilder = AppLog.builder(this);
        logBuilder.enabled = true;
        this.lifecycleHelper = logBuilder.build();
        this.recalcTrigger = BehaviorRelay.create();
        this.stateObservable = BehaviorRelay.create();
        this.mode = mode;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        if (this.mode == PresenterMode.ROUTE_PLANNER) {
            RoutePlannerState state = stateObservable.getValue();

            // Rebuilt only when nothing usable is held, meaning m0() gives null or a state flagged
            // needsRefresh; otherwise the held state is kept and no recalculation signal is sent
            // from here.
            if (state == null || state.locationWarnings) {
                recalcTrigger.onNext(null);
                stateObservable.onNext(createState());
            }

            final Observable routePlanObservable =
                    recalcTrigger.switchMap(new MultiDispatcher(this, 9)).distinctUntilChanged();
            routePlanObservable.takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.INSTANCE).share()).subscribe(new RecalculationSubscriber(this, 6));

            final Observable calcObservable =
                    stateObservable.map(new LoadAction(this, 13)).takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.INSTANCE).share());

            ((Observable) ((ObservableComposer) deliverToView()).apply(calcObservable)).subscribe(onView(ViewActions.SHOW_STATE));

            viewAttaches().switchMap((ndrive.Mapper) new MultiTaskAdapter(this, 7)::apply2).subscribe(new CallbackRouter(this, 6));
        } else {
            // NAVIGATION mode skips the recalculation and view-event chains and supplies a single
            // state with withIndex applied to INITIAL_INDEX.
            stateObservable.onNext(createState().withIndex(INITIAL_INDEX));
        }

        // Runs in both modes: the state stream passes through deliveryTransformer into a
        // ResultDispatcher2 built from DeliveryAction and NativeCallback.
        final Observable scheduledStates = stateObservable.takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.INSTANCE).share());
        ((Observable) ((BasePresenter.ViewDelivery) deliverToView()).apply(scheduledStates))
                .subscribe(new ResultDispatcher2(new DeliveryAction(this, 8), new NativeCallback(this, 12)));
    }

    public final void updateRouteOptions(RouteOptions options) {
        RouteOptions currentOptions = routeModel.getCurrentCamera();

        // Because of the equals check, identical options cause neither a setCamera call nor a
        // recalculation.
        if (!options.equals(currentOptions)) {
            routeModel.setCamera(options);
            requestRecalculation();
        }
    }

    public final void setTransportationType(boolean selectCarMode) {
        if (selectCarMode) {
            UsageTracker.trackCarSelected();
        } else {
            UsageTracker.trackWalkSelected();
        }

        RouteOptions camera = routeModel.getCurrentCamera();
        RouteOptions.Allows allows = camera.allows;
        // Copies the ferries, motorways and tolls allowances unchanged and sets only the first
        // argument, 3 for car and 6 for walk. The usage event is tracked even when the result
        // equals the current options and no recalculation follows.
        updateRouteOptions(new RouteOptions(selectCarMode ? 3 : 6, new RouteOptions.Allows(allows.ferries, allows.motorways, allows.tolls)));
    }

    public final RoutePlannerState createState() {
        final GeoPoint2 destination = routeModel.getDestinationPlace();
        final GeoPoint2 origin = routeModel.getOriginPlace();
        final GeoPoint2 waypoint = routeModel.getSelectedPlace();
        final RouteOptions routeConfig = routeModel.getCurrentCamera();
        boolean hasLocation = locationSource.isTrackingEnabled() || !(locationSource.getCurrentLocation() == null);

        // The fifth argument is true when either endpoint is missing or the origin is a
        // CurrentLocationPoint; for example, an origin with a null destination gives true.
        // Location counts as available if tracking is on or a current location exists.
        return new RoutePlannerState(destination, origin, waypoint, routeConfig, destination == null || origin == null || origin instanceof CurrentLocationPoint, hasLocation, true, INITIAL_INDEX);
    }

    public final void swapOriginDestination() {
        GeoPoint2 destination = routeModel.getDestinationPlace();
        GeoPoint2 origin = routeModel.getOriginPlace();
        routeModel.addPlace(destination);
        routeModel.removePlace(origin);
        requestRecalculation();
    }

    /**
     * All recalculation requests go through recalcTrigger, and only ROUTE_PLANNER mode wires it to
     * a consumer in onCreate.
     */
    public final void requestRecalculation() {
        recalcTrigger.onNext(null);
    }

    public interface PresenterView {
        void onStateChanged(final RoutePlannerState state);

        void onAvoidsChanged(EnumSet<AvoidOption> avoids);
    }

    public enum PresenterMode {
        ROUTE_PLANNER,
        NAVIGATION
    }

    public enum AvoidOption {
        TOLLS,
        MOTORWAYS,
        FERRIES
    }
}
