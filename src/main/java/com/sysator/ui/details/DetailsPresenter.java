/*
 * Presents details for one fixed place: it feeds a details view through reactive streams, tracks
 * the place's favourite entry, and acts on the map camera and route selection. onCreate sets up
 * the streams, each ending on a lifecycle event or through lifecycleComposer. One pushes details
 * state to the view, one maps search updates, one looks up the favourite, and one combines the
 * loaded place with the current favourite. Two BehaviorRelay fields hold the latest details state
 * and favourite. They survive in a Bundle and are read synchronously by the action methods. Calls
 * into the view are skipped whenever no view is bound.
 */
package com.sysator.ui.details;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;

import com.evernote.android.state.State;

import java.util.Collections;
import java.util.List;

import ndrive.BasePresenter;
import ndrive.SwitchingFunction;
import ndrive.BooleanListenerRegistry;
import ndrive.DeepLinkHandler;
import ndrive.NotificationScheduler;
import ndrive.MultiModeFunction;
import ndrive.CameraMode;
import ndrive.CrossingItem;
import ndrive.MapViewController;
import ndrive.NumberFormatter;
import ndrive.Observables;
import ndrive.ObservableComposer;
import ndrive.SchedulerHolder;
import ndrive.MappingFunction2;
import ndrive.CommonHelpers;
import ndrive.NavigationState;
import ndrive.PlaceSearchService;
import ndrive.MultiDispatcher;
import ndrive.BlockingUtils;
import ndrive.MappingFunction3;
import ndrive.Observable;
import ndrive.MiscUtils;
import ndrive.SearchService;
import ndrive.ListenerAction;
import ndrive.WrappedPlace;
import ndrive.CompletionAction;
import ndrive.SwitchFunction2;
import ndrive.FavoritePlace;
import ndrive.ErrorAction;
import ndrive.StyleableRes;
import ndrive.NextAction;
import ndrive.Mappers;
import ndrive.RxConverters;
import ndrive.GeoPoint2;
import ndrive.BehaviorRelay;
import ndrive.CombineFunction;
import ndrive.ItemSource4;
import ndrive.CallbackRouter;
import ndrive.SwitchTask;
import ndrive.RelayBundler;
import ndrive.DispatchingAction;
import ndrive.TaskRepository;
import ndrive.DetailsState;
import ndrive.MapView2;
import ndrive.AdBannerManager;
import ndrive.RouteRepository;
import ndrive.FavouriteAction;
import ndrive.DestinationPresenter;
import ndrive.Contact;
import ndrive.RoadSegment;

public class DetailsPresenter extends BasePresenter {
    public static final int ZERO = 0;

    /**
     * Contract the bound view must meet; onTakeView casts its argument to this type, so any other
     * view object fails with ClassCastException.
     */
    public interface View2 {
        void showTitle(String formattedText);

        void showPlace(GeoPoint2 place);

        void showTopFragment(GeoPoint2 place);

        void showDetails(DetailsState state);

        void showStopError();
    }

    public AdBannerManager routePlannerNavigator;
    public MapViewController mapViewController;
    public DestinationPresenter routeMode;
    public PlaceSearchService routeRequester;
    /**
     * The search service a street's crossings are found with (SwitchTask kind 11): the component's
     * cor3 search service, as routeRequester.
     */
    public PlaceSearchService resolver;
    /** The component's location service; a street's crossings are searched from its current position. */
    public NavigationState positionSource;
    public RouteRepository favouritesRepository;
    public MapView2 mapCamera;
    public TaskRepository recentPlaces;
    public NumberFormatter tracker;
    public ItemSource4 mapHost;
    public NotificationScheduler resultHandler;
    public BooleanListenerRegistry locationProvider;
    public NavigationState searchService;
    /** Makes the link the details screen shares for a place. */
    public DeepLinkHandler shareProvider;

    /**
     * Fixed for the presenter's life; it is the overlay key that onDestroy removes from the map
     * camera.
     */
    public final GeoPoint2 place;
    /**
     * When true, onCreate hands the place to recentPlaces.setListener before the other streams
     * start.
     */
    public final boolean isRestored;
    /** The scope of this presenter's coroutine work, cancelled in onDestroy (guess: nothing is started in it yet). */
    public final kotlinx.coroutines.CoroutineScope resourceHandle = kotlinx.coroutines.CoroutineScopeKt.MainScope();

    /**
     * Saved and restored through RelayBundler by the generated state saver. As a BehaviorRelay it
     * keeps its last value, which toggleFavourite and getDisplayName read through getValue.
     */
    @State(RelayBundler.class)
    public BehaviorRelay<FavoritePlace> favouriteSubject = BehaviorRelay.create();
    @State(RelayBundler.class)
    public BehaviorRelay<DetailsState> detailsStateSubject = BehaviorRelay.create();

    public DetailsPresenter(GeoPoint2 place, boolean isRestored) {
        this.place = place;
        this.isRestored = isRestored;
    }

    /**
     * Picks the loaded place when its id equals this.place's id, else falls back to
     * this.place. For example, with this.place id 5, a loading place with id 5 becomes the third
     * argument, while one with id 7 gives this.place there.
     */
    /**
     * The street whose crossings the details screen looks up (SwitchTask kind 11): the place itself
     * when it is a street (a RoadSegment, PoiTypes street), else null.
     */
    public final RoadSegment findTarget(GeoPoint2 place) {
        return place instanceof RoadSegment ? (RoadSegment) place : null;
    }

    /** buildDetailsState under the name the crossings lookup (SwitchTask kind 11) builds its states by. */
    public final DetailsState buildState(GeoPoint2 loading, List<CrossingItem> crossings) {
        return buildDetailsState(loading, crossings);
    }

    public final DetailsState buildDetailsState(GeoPoint2 loading, List<CrossingItem> crossings) {
        final GeoPoint2 place = TextUtils.equals(this.place.getId(), loading.getId()) ? loading : this.place;
        return new DetailsState(this.place, loading, place, crossings);
    }

    /**
     * super.onCreate runs first so lifecycle, the composers and the view helpers exist before the
     * streams use them. The search-update stream maps each update, drops repeats, maps twice more
     * through this presenter and drops repeats again before reaching the view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Observable) deliverToView().apply(detailsStateSubject.filter(SwitchFunction2.INSTANCE).takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.OFFER_STATUS)
                .asObservable())))
                .subscribe(onView(SwitchingFunction.NOT_NONE_CHECK), errorAction());

        if (isRestored) {
            recentPlaces.setListener(place);
        }

        ((Observable) deliverToView().apply(
                (Observable) ((ObservableComposer) bindToLifecycle()).apply(
                        Observables.from((((searchService.getUpdates().map(MappingFunction2.TILT_MODE::apply2)).distinctUntilChanged()).map(new DispatchingAction(this, 7)))
                                .map(new MultiDispatcher(this, 8)).distinctUntilChanged()))))
                .subscribe(onView(MultiModeFunction.TEN), errorAction());

        // The favourite lookup ends at the same lifecycle point as the details stream, and its
        // result is handled on the main thread.
        Observables.from(favouritesRepository.findFavourite(place))
                .takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.OFFER_STATUS).asObservable())
                .observeOn(SchedulerHolder.mainThread()).subscribe(new FavouriteAction(this, 5));

        ((Observable) ((ObservableComposer) bindToLifecycle()).apply(
                Observable.combineLatest(
                        mapHost.load(place).startWith(place).switchMap((ndrive.Mapper) new SwitchTask(this, 11)::apply2),
                        favouriteSubject.distinctUntilChanged().startWith(null),
                        CombineFunction.INSTANCE)))
                .subscribe(new CallbackRouter(this, 4));

        // Forwards distinct mapped details states to taggingService until that same
        // lifecycle point.
        detailsStateSubject.filter(SwitchFunction2.INSTANCE).map(Mappers.INSTANCE).distinctUntilChanged()
                .takeUntil(Observables.from(lifecycle.events(3)).takeFirst(MappingFunction3.OFFER_STATUS).asObservable())
                .subscribe(new ListenerAction(taggingService, 2));
    }

    /**
     * Pauses the map camera whenever the view is detached.
     */
    @Override
    public final void onDropView() {
        super.onDropView();
        mapCamera.onPause();
    }

    /**
     * The ENTER_ROUTE_PLANNER listener is added only in DESTINATION mode; confirmSelection removes
     * it under the same condition.
     */
    @Override
    public final void onTakeView(Object boundView) {
        super.onTakeView((View2) boundView);
        if (routeMode.getMode() == DestinationPresenter.DestinationMode.DESTINATION) {
            routePlannerNavigator.addListener(AdBannerManager.NavigationEvent.ENTER_ROUTE_PLANNER);
        }
    }

    /**
     * Releases the resource handle, then pauses the camera, removes this place's overlay and
     * resets the camera to DEFAULT.
     */
    @Override
    public final void onDestroy() {
        StyleableRes.release(resourceHandle);
        mapCamera.onPause();
        mapCamera.removeOverlay(place);
        mapCamera.setCameraMode(CameraMode.DEFAULT);
    }

    /**
     * With no stored favourite it only asks a bound view to show the place. Otherwise it removes
     * the favourite and then syncs; andThen makes the sync start only after the removal completes.
     * Completion goes to CompletionAction.
     */
    public final void toggleFavourite() {
        FavoritePlace favorite = favouriteSubject.getValue();
        if (favorite == null) {
            View2 view2 = (View2) view;
            if (view2 != null) {
                view2.showPlace(place);
            }
        } else {
            Observable lastFavourites = RxConverters.completableOf(favouritesRepository.removeFavourites(Collections.singletonList(favorite)))
                    .andThen(RxConverters.completableOf(favouritesRepository.syncAll()))
                    .toObservable();

            Observable updatedFavourites = (Observable) ((ObservableComposer) BlockingUtils.transformer(null)).apply(lastFavourites);

            ((Observable) ((ObservableComposer) bindToLifecycle()).apply(updatedFavourites))
                    .subscribe(NextAction.INSTANCE, ErrorAction.INSTANCE, new CompletionAction(this, 2));
        }
    }

    /**
     * The stop check runs only in CHOOSE_STOP mode with a known origin. A place 0.4 m from the
     * origin shows the stop error and returns before anything is selected.
     */
    public final void confirmSelection() {
        // A place lying within a distance of 1 from the origin place is rejected as a stop.
        if (routeMode.getMode() == DestinationPresenter.DestinationMode.CHOOSE_STOP
                && mapViewController.getOriginPlace() != null
                && MiscUtils.distanceMeters(place.getLocation(), mapViewController.getOriginPlace().getLocation()) < 1.0F) {
            View2 view2 = (View2) this.view;
            if (view2 != null) {
                view2.showStopError();
            }
            // Prevent the user from selecting the place as a stop.
            return;
        }

        // Undoes the listener that onTakeView added in the same mode, before the camera pauses and
        // the place is selected.
        if (routeMode.getMode() == DestinationPresenter.DestinationMode.DESTINATION) {
            routePlannerNavigator.removeListener(AdBannerManager.NavigationEvent.ENTER_ROUTE_PLANNER);
        }
        mapCamera.onPause();
        routeMode.select(place);
    }

    /**
     * With no label requested or an empty label, the whole padding goes to the overlay. Otherwise
     * the caller's Rect is shrunk in place by labelPadding on every side; for example,
     * (0,0,100,200) with 10 becomes (10,10,90,190).
     */
    public final void showPlaceOnMap(Rect padding, boolean showLabel, int labelPadding) {
        if (!showLabel || TextUtils.isEmpty(place.getName())) {
            mapCamera.addOverlay(place, padding);

        } else {
            padding.inset(labelPadding, labelPadding);
            mapCamera.showLabel(place.getName(), padding);
        }
    }

    /**
     * Pushes into the relay that feeds the combineLatest stream, which ignores a value equal to
     * the previous one.
     */
    public final void setFavourite(FavoritePlace favouritePlace) {
        favouriteSubject.onNext(favouritePlace);
    }

    /**
     * True only when the map controller is active and the route mode is QUICK_ROUTE.
     */
    public final boolean isQuickRoute() {
        return mapViewController.isActive() && routeMode.getMode() == DestinationPresenter.DestinationMode.QUICK_ROUTE;
    }

    /**
     * Dispatches on the Contact subtype. A null or any other type matches no branch, so nothing
     * happens.
     */
    public final void handleResult(GeoPoint2 loading, Contact result) {
        if (result instanceof Contact.Phone) {
            taggingService.onPhoneSelected();
            resultHandler.removeListener(((Contact.Phone) result).getValue(), loading);
        } else if (result instanceof Contact.Email) {
            taggingService.onEmailSelected();
            resultHandler.addListener(((Contact.Email) result).getValue(), loading);
        } else if (result instanceof Contact.Website) {
            taggingService.onWebsiteSelected();
            resultHandler.clearListener(((Contact.Website) result).getValue(), loading);
        }
    }

    /**
     * Prefers the stored favourite over the given place when formatting the address.
     */
    public final String getDisplayName(GeoPoint2 loading) {
        FavoritePlace favorite = favouriteSubject.getValue();
        return CommonHelpers.getFormattedAddress(favorite != null ? favorite : loading);
    }

    /**
     * Strips WrappedPlace layers recursively. A wrapper around a wrapper around a RoadSegment
     * returns that RoadSegment, while null or any other type gives null.
     */
    public final RoadSegment unwrapPlace(GeoPoint2 place) {
        if (place == null) {
            return null;
        }

        if (place instanceof RoadSegment) {
            return (RoadSegment) place;
        }

        if (place instanceof WrappedPlace) {
            return unwrapPlace(((WrappedPlace) place).wrapped);
        }

        return null;
    }
}
