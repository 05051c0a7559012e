/*
 * Gathers many small callbacks into one class: each instance pairs a target object with a caseId,
 * and whichever interface method is invoked casts target to the type that method and case expect.
 * test, apply and accept switch on caseId. A caseId that does not match its target therefore shows up
 * only as a ClassCastException when the callback runs. Instances share no state beyond the target
 * each one holds, so the correct pairing has to be chosen at construction.
 */
package ndrive;

import android.os.Handler;

import com.sysator.automotive.services.resume_trip.PersistentTripData;
import com.sysator.libmi9.liblicensing.objects.PackageOffer;
import com.sysator.resume_trip.PersistentLocation;
import com.sysator.resume_trip.PersistentSearchResult;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.details.DetailsPresenter;
import com.sysator.ui.route_planner.RoutePlannerPresenter;
import com.sysator.ui.settings.AboutPresenter;
import com.sysator.ui.wdw.WdwNewFeatureDialogFragment;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

/**
 * Shared callback implementation; {@code caseId} selects which behaviour runs
 * against the captured {@code target}.
 */
public final class MultiDispatcher implements ItemPredicate, ValueConsumer, Function, Mapper {

    /**
     * Selects the branch in test, apply and accept; a value with no explicit case falls to that
     * switch's default branch.
     */
    public final int caseId;
    /**
     * Object the selected branch works on; its runtime type must fit the branch, because every
     * cast is checked only when it executes.
     */
    public final Object target;

    /**
     * Argument order is the target first, then the case id.
     */
    public MultiDispatcher(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Case 2 keeps package offers whose type is in the target EnumSet; every other case keeps ids
     * that are not yet in the target controller's seenIds.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.caseId) {
            case 2:
                return ((EnumSet) this.target).contains(((PackageOffer) obj).offerType);
            default:
                AdsPoisLineController this$0 = (AdsPoisLineController) this.target;
                String id = (String) obj;
                boolean z;
                // Checks membership while holding the set's monitor, then negates the result; with
                // seenIds {"a"}, input "a" gives false and input "b" gives true.
                synchronized (this$0.seenIds) {
                    z = !this$0.seenIds.contains(id);
                }
                return z;
        }
    }

    /**
     * The input type depends on caseId; case 6 and any unlisted case share the default branch.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 4:
                // Adds the input to the counter's current value without changing the counter; a
                // counter at 1000 and an input of 250 give 1250.
                AtomicLong tmp = (AtomicLong) this.target;
                return Long.valueOf(tmp.get() + ((Long) obj).longValue());
            case 5:
                HelpCenterRepository this$0 = (HelpCenterRepository) this.target;
                // A null input would throw when it is unboxed in the condition below.
                Boolean hasNewTickets = (Boolean) obj;
                Objects.requireNonNull(this$0);
                // A live stream is built only when the input is true, the repository reports
                // itself available and it holds at least one category id; that stream starts with
                // the help-center-enabled setting and subscribes on the io scheduler. In every
                // other case a single false is emitted.
                if (hasNewTickets && this$0.isAvailable() && (this$0.categoryIds.size() > 0)) {
                    return this$0.successState.asStream().map(Mappers.toAvailability).startWith(ZendeskConfig.INSTANCE.getMobileSettings().isHelpCenterEnabled()).subscribeOn(SchedulerHolder.io());
                }
                return new JustStream(Boolean.FALSE);
            case 6:
            default:
                // Pairs the screen held in the target ReferenceBox with the incoming list to form
                // an ItemsUpdate.
                Object obj2 = this.target;
                return new ItemsUpdate((AboutPresenter.Screen) ((ReferenceBox) obj2).content, (List) obj);
            case 7:
                Object tmp2 = this.target;
                JSONObject json = (JSONObject) obj;
                try {
                    // Reads the string stored in the JSON input under the endpoint's key.
                    return json.getString(((WebApiClient.ApiEndpoint) tmp2).key);
                } catch (JSONException e) {
                    // A missing key is rethrown unchecked, because apply cannot declare the
                    // checked JSONException.
                    throw new RuntimeException(e);
                }
            case 8:
                Object tmp3 = this.target;
                // Passes the Float input to the presenter's tracker with a null second argument
                // and returns whatever the tracker produces.
                return ((DetailsPresenter) tmp3).tracker.formatWithUnit((Float) obj, null);
            case 9:
                Object tmp4 = this.target;
                RoutePlannerPresenter presenter = (RoutePlannerPresenter) tmp4;
                Void nothing = (Void) obj;
                // The Void input is not used, and a new planner state is built on every call.
                RoutePlannerState state = presenter.createState();
                // Recomputes when the state is not computed or is dirty: route updates are mapped
                // against this state, repeated values are dropped, errors are replaced through a
                // DispatchingCallback with case 13, work runs on a new thread and results arrive
                // on the UI scheduler, with the initial state emitted first. A computed, clean
                // state becomes a single emission advanced to step 2.
                if (!state.computed || state.dirty) {
                    return StreamInterop.toStream(presenter.routeModel.observeRoutes(false)).map(new RouteStateMapper(presenter, state)).distinctUntilChanged().onErrorReturn((Mapper) new DispatchingCallback(state, 13)::apply2).subscribeOn(SchedulerHolder.newThread()).observeOn(presenter.uiScheduler).startWith(state);
                } else {
                    return new JustStream(state.withStep(2));
                }
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        // Used only as the default when the highways allowance is unset.
        boolean z = true;
        switch (i) {
            case 0:
                // A false input stores an empty string in the resume-trip preference, and a true
                // input stores a snapshot of the current destination.
                TripResumeHelper this$0 = (TripResumeHelper) this.target;
                if (!((Boolean) obj).booleanValue()) {
                    this$0.userSession.getTripData().getTripDataPref().set("");
                } else {
                    GeoPoint2 destination = this$0.mainService.getDestination();
                    // With no destination nothing is stored, and whatever was saved earlier is
                    // left as it is.
                    if (destination != null) {
                        RouteOptions.Allows allows = this$0.mainService.getRouteOptions().allows;
                        DeviceBinding tripDataPref = this$0.userSession.getTripData().getTripDataPref();
                        com.squareup.moshi.JsonAdapter<PersistentTripData> tripDataLoader = this$0.tripDataLoader;
                        if (tripDataLoader == null) {
                            tripDataLoader = null;
                        }
                        String name = destination.getName();
                        String sourceCode = destination.provider.id;
                        String originalSourceCode = destination.getOriginalSource().id;
                        String originalName = destination.getOriginalName();
                        GeoPoint3 searchContext = destination.getLocation();
                        // Coordinates are passed as y and then x; a missing location becomes null
                        // instead of failing.
                        PersistentLocation persistentLocation = searchContext != null ? new PersistentLocation(searchContext.latitude, searchContext.longitude) : null;
                        GeoPoint3 searchContext2 = destination.getOriginalLocation();
                        PersistentLocation persistentLocation2 = searchContext2 != null ? new PersistentLocation(searchContext2.latitude, searchContext2.longitude) : null;
                        Float distance = destination.distance;
                        Float direction = destination.getDirection();
                        String streetName = destination.getStreetName();
                        String houseNumber = destination.getHouseNumber();
                        String notes = destination.getNotes();
                        String address = destination.getAddress();
                        String detailedAddress = destination.getDetailedAddress();
                        String id = destination.id;
                        List<String> phones = destination.getPhones();
                        List<String> websites = destination.getWebsites();
                        String description = destination.getDescription();
                        List<String> emails = destination.getEmails();
                        String kindCode = PoiTypes.poiTypeName(destination.getPoiType());
                        String poiCategory = destination.getPoiCategory();
                        String iconUrl = destination.getIconUrl();
                        String originalId = destination.getOriginalId();
                        boolean myLocation = destination.isMyLocation();
                        Long lastUpdate = destination.getLastUpdate();
                        String parentName = destination.getParentName();
                        // Each route allowance that is unset defaults to allowed; ferries null and
                        // tolls false give ferries true and tolls false.
                        PersistentTripData persistentTripData = new PersistentTripData(new PersistentSearchResult(id, originalId, sourceCode, originalSourceCode, persistentLocation, persistentLocation2, distance, name, streetName, houseNumber, originalName, parentName, address, detailedAddress, description, direction, phones, websites, emails, kindCode, poiCategory, iconUrl, myLocation, lastUpdate, notes), allows.ferries != null ? allows.ferries.booleanValue() : true, allows.tolls != null ? allows.tolls.booleanValue() : true, allows.highways != null ? allows.highways.booleanValue() : z);
                        // The snapshot is serialized with tripDataLoader, and the resulting text
                        // is stored through the resume-trip preference.
                        tripDataPref.store(tripDataLoader.toJson(persistentTripData));
                    }
                }
                return;
            case 1:
                // Ignores target; the request carries its own store and value, and the flag passed
                // on is the negation of that value.
                Pair tmp = (Pair) obj;
                ((KeyValueStore) tmp.getFirst()).isAvailable(new CategoryParameters(!((Boolean) tmp.getSecond()).booleanValue(), null, null, null));
                return;
            case 2:
                Object tmp2 = this.target;
                int i2 = MapPresenter.stableFlags;
                ((MapPresenter) tmp2).postAction(new SetMapFlagAction((MapPresenter) tmp2, ((Boolean) obj).booleanValue()));
                return;
            case 3:
                Object tmp3 = this.target;
                // Maps each event type to a status phase sent to statusObserver; a failure also
                // prints its cause's stack trace, and any other event is reported as OTHER.
                if (obj instanceof FailureState) {
                    ((SearchComponentManager) tmp3).statusObserver.onNext(SearchStatus.Phase.ERROR);
                    ((FailureState) obj).cause.printStackTrace();
                    ((SearchComponentManager) tmp3).logger.getClass();
                    return;
                } else if (obj instanceof StartedEvent) {
                    ((SearchComponentManager) tmp3).statusObserver.onNext(SearchStatus.Phase.STARTED);
                    ((SearchComponentManager) tmp3).logger.getClass();
                    return;
                } else if (obj instanceof StoppedEvent) {
                    ((SearchComponentManager) tmp3).statusObserver.onNext(SearchStatus.Phase.STOPPED);
                    ((SearchComponentManager) tmp3).logger.getClass();
                    return;
                } else {
                    ((SearchComponentManager) tmp3).statusObserver.onNext(SearchStatus.Phase.OTHER);
                    Objects.toString(obj);
                    ((SearchComponentManager) tmp3).logger.getClass();
                    return;
                }
            case 4:
                LicenseManager tmp4 = (LicenseManager) this.target;
                String str = (String) obj;
                // Adds the string id to knownIds while holding that collection's monitor.
                synchronized (tmp4.knownIds) {
                    tmp4.knownIds.add(str);
                }
                return;
            case 5:
                Object tmpthis = this.target;
                // The Boolean input is not used in this branch.
                Boolean tmp0 = (Boolean) obj;
                Handler handler = ((HandlerTimeout) tmpthis).handler;
                ZeroArgFunction runnable = ((HandlerTimeout) tmpthis).timeoutAction;
                handler.removeCallbacks(() -> {
                    runnable.invoke();
                });
                return;
            case 6:
                Object tmp6 = this.target;
                Boolean hasPannel = (Boolean) obj;
                ((FragmentNavigator) tmp6).bringToFront(WdwNewFeatureDialogFragment.class);
                return;
            default:
                // Every unlisted case clears the fullscreen flag on the target MapLockPresenter,
                // whatever the input is.
                MapLockPresenter presenter = (MapLockPresenter) this.target;
                Object[] k = MapLockPresenter.PROPERTIES;
                presenter.setFullscreenFlag(false);
                return;
        }
    }
}
