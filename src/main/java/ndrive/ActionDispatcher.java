/*
 * Runs one of several small callbacks from a single class. The constructor fixes a target and a
 * case index, and apply or accept switches on that index, casts the target and argument to the
 * types that case needs, and runs its logic. apply returns pairs, tasks, streams or optional
 * results. accept only has side effects, such as emitting events or updating repository state. One
 * index means different work in apply and in accept, so the index and target must match the
 * interface being called, or the casts fail with ClassCastException.
 */
package ndrive;

import kotlin.reflect.KProperty;
import com.sysator.automotive.ui.settings.AutomotiveHelpCenterFragment;
import com.sysator.common.services.aidl.AidlService;
import com.sysator.ui.support.HelpCenterPresenter;
import com.sysator.ui.warning.WarningPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;

public final class ActionDispatcher implements Mapper, Consumer, com.sysator.ui.common.lists.adapter_delegate.store.StoreUpdatesRowAdapterDelegate.UpdatesListener {
    /**
     * Indices without an explicit case go to the default branch: above 9 or negative in apply,
     * above 5 or negative in accept.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast in each branch, so its runtime type must match what the selected
     * branch expects.
     */
    public final Object target;

    @Override
    public Object apply(Object arg) {
        switch (caseIndex) {
            case 0: {
                RemoteListener caller = (RemoteListener) target;
                KProperty<Object>[] properties = AidlService.delegatedProperties;
                return new Pair<>(caller, arg);
            }
            case 1: {
                KeyValueStore c = (KeyValueStore) arg;
                // Marks the store available with an enabled category and no other parameters, then
                // returns the same store so the call fits inside a mapping chain.
                c.isAvailable(new CategoryParameters(true, null, null, null));
                return c;
            }
            case 2: {
                TrailManager mapTrail = (TrailManager) target;
                RouteHazard track = (RouteHazard) arg;
                Iterable geoPoints = track.getSegments();

                // The id is the prefix "T-" plus a random UUID, and the file sits under
                // trailsPath, so with trailsPath "/trails" the name becomes
                // "/trails/T-<uuid>.trail".
                String trailId = EnumLabels.newBuilder("T-").append(UUID.randomUUID()).toString();
                String trailFileName = new StringBuilder()
                        .append(mapTrail.trailsPath).append('/')
                        .append(trailId).append(".trail")
                        .toString();

                PoiStore dataStore = mapTrail.dataStore;
                // Each track point becomes a latitude/longitude coordinate, kept in the segment
                // order.
                ArrayList<GeoPoint> coordinates =
                        new ArrayList<>(CollectionUtils.collectionSizeOrDefault(geoPoints, 10));
                for (GeoPoint3 point : (Iterable<GeoPoint3>) geoPoints) {
                    coordinates.add(new GeoPoint(point.latitude, point.longitude));
                }

                // The layer is built only when the store reports success; the group is then looked
                // up by the bare id, while its path gets the full file name.
                boolean migrated = dataStore.updatePois(trailFileName, coordinates);
                Pair lineRoute = null;

                if (migrated) {
                    TrailHandle poiGroup = mapTrail.dataStore.getPoi(trailId);
                    poiGroup.setFilePath(trailFileName);

                    NavigationMapView map = mapTrail.map;

                    LineLayer lineString = map.addLineLayer(
                            StringFormat.concat("TrailLayer-", trailId),
                            poiGroup.getSource());
                    lineString.setColor(ViewUtils.resolveColor(mapTrail.context,
                            com.sysator.oimapas.R.attr.linestring_warning_color));
                    lineString.setVisible(true);

                    lineRoute = new Pair<>(poiGroup, lineString);
                }

                // Success gives a present pair of the track name and the (group, layer) pair;
                // failure gives the shared absent value, never null.
                Optional2 result;
                if (lineRoute != null) {
                    result = Optional2.of(new Pair<>(track.getName(), lineRoute));
                } else {
                    result = Optional2.absent();
                }
                return result;
            }
            case 3: {
                TrafficEventRepository repository = (TrafficEventRepository) target;
                // Wraps the list in a task, maps each element through an EventMapper bound to the
                // repository, and collects the results into a single list.
                Observable2 task = Observable2.fromIterable((List) arg);
                EventMapper mapper = new EventMapper(repository, 2);
                MappedStream mapped = new MappedStream<>(task, mapper);
                return new CollectToList<>(mapped).asSingle();
            }
            case 4: {
                EventRegistry registry = (EventRegistry) target;
                androidx.core.util.Pair pair = (androidx.core.util.Pair) arg;
                boolean enabled = (Boolean) pair.first;
                // True only when the status is active, the registry is enabled and the flag is
                // set. Evaluation short-circuits left to right, so the registry is not queried for
                // an inactive status, and a null flag throws on unboxing.
                return ((ConnectionState.Status) pair.second).active && registry.isEnabled() && enabled;
            }
            case 5: {
                FavoritesRepository repository = (FavoritesRepository) target;
                IndexedItem item = (IndexedItem) arg;
                List<String> ids = FavoritesRepository.defaultIds;
                return repository.fromRemote(item, null);
            }
            case 6: {
                OfferRepository repository = (OfferRepository) target;
                // Pipeline over the single offer: filter, map, load each remaining item through
                // the repository, gather into a list, then map that list into the result.
                Observable stream = Observable.of((CombinedOffer) arg);
                FilteredStream filtered = new FilteredStream<>(stream, StreamFunctions.FILTER);
                MappedStream mapped = new MappedStream<>(filtered, StreamFunctions.MAPPER);
                FlatMappedStream loaded = new FlatMappedStream<>(mapped, new OfferLoader(repository, 2));
                CollectToList collected = new CollectToList<>(loaded);
                return new MappedResult<>(collected, new OfferResultMapper(repository, 1));
            }
            case 7:
                return Observable.of(((LicenseManager2) target).licenseStore.current());
            case 8: {
                ConnectionProvider storage = (ConnectionProvider) target;
                Integer zoomLevel = (Integer) arg;
                KeyValueStore store = storage.connect(
                        EnumLabels.newBuilder("zoom_level_").append(zoomLevel.intValue()).toString(), 254);

                store.isAvailable(new CategoryParameters(
                        false, "favourite_background", "favourite_background", zoomLevel));

                // Returns a task holding a one-element list that pairs the zoom level with its
                // store.
                return Observable2.fromIterable(Collections.singletonList(new Pair<>(zoomLevel, store)));
            }
            case 9: {
                StoreApi.FullStoreCatalog controllerAPI = (StoreApi.FullStoreCatalog) target;
                List events = (List) arg;
                return new Pair<>(controllerAPI, events);
            }
            default: {
                WarningPresenter presenter = (WarningPresenter) target;
                Pair request = (Pair) arg;
                int state = WarningPresenter.STATE;
                String key = (String) request.getFirst();
                boolean value = (Boolean) request.getSecond();
                // Writes the pair's key and boolean into the presenter's model and schedules the
                // update on the background pool; a null boolean throws before anything is written.
                return presenter.getModel()
                        .update(key, value)
                        .runOn(AppSchedulers.BACKGROUND);
            }
        }
    }

    @Override
    public void accept(Object arg) {
        switch (caseIndex) {
            case 0: {
                PresenterFragment fragment = (AutomotiveHelpCenterFragment) target;
                String query = (String) arg;
                int viewType = AutomotiveHelpCenterFragment.VIEW_TYPE;
                ((HelpCenterPresenter) fragment.getPresenter()).searchQuery.emit(query);
                return;
            }
            case 1: {
                TrafficEventRepository evtRepository = (TrafficEventRepository) target;
                Iterable events = (List) arg;
                Logger2 disposables = evtRepository.disposables;

                // Summary of the observed events; the text itself is not used further
                ArrayList enumList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(events, 10));
                for (RouteHazard evt : (Iterable<RouteHazard>) events) {
                    enumList.add(evt.getKind() + "|" + evt.getName());
                }
                enumList.toString();
                Objects.requireNonNull(disposables);
                return;
            }
            case 2:
                ((EventSink) target).emit(arg);
                return;
            case 3: {
                SessionStateHolder stateHolder = (SessionStateHolder) target;
                AlertObserverState data = (AlertObserverState) arg;
                stateHolder.getCurrentState();

                String message = data.rawMessage;
                String instruction = data.instruction;
                // A null instruction keeps the current kind; any non-empty instruction other than
                // the named zone ones counts as a fixed camera.
                SpeedCameraInfo.Kind kind;
                if (instruction != null) {
                    // Speed zone instructions select the zone kind, an empty one means no camera
                    switch (instruction) {
                        case "":
                            kind = SpeedCameraInfo.Kind.NONE;
                            break;
                        case "ApproachingControlledSpeedZone":
                        case "EnteringControlledSpeedZone":
                            kind = SpeedCameraInfo.Kind.ZONE_START;
                            break;
                        case "ExitingControlledSpeedZone":
                            kind = SpeedCameraInfo.Kind.ZONE_END;
                            break;
                        default:
                            kind = SpeedCameraInfo.Kind.FIXED;
                            break;
                    }
                } else {
                    kind = stateHolder.getCurrentState().kind;
                }

                // Missing values keep the current ones, negative values clear them
                Float distance = data.distance != null
                        ? (data.distance < 0.0F ? null : data.distance)
                        : stateHolder.getCurrentState().distance;
                Float restriction = data.restriction != null
                        ? (data.restriction < 0.0F ? null : data.restriction)
                        : stateHolder.getCurrentState().restriction;

                SpeedCameraInfo estimation = new SpeedCameraInfo(message, distance, restriction, kind);
                ((BehaviorRelay) stateHolder.stateHolder).emit(estimation);
                return;
            }
            case 4: {
                FavoritesRepository repository = (FavoritesRepository) target;
                Pair entry = (Pair) arg;

                List<String> ids = FavoritesRepository.defaultIds;
                String query = (String) entry.getFirst();
                IndexCategory category = (IndexCategory) entry.getSecond();
                // The query and category are stored before observation on the category id begins.
                repository.lastQuery = query;
                repository.cursor = category;
                String nextCursor = category.identifier;

                repository.database.observe(nextCursor, new RouteResultListener(repository));

                // The previous subscription is cancelled before a new emitter starts.
                SubscriptionUtils.cancel(repository.subject);

                // A failure while starting is routed to the repository scope instead of reaching
                // the caller.
                try {
                    new EventEmitter(repository, repository.clock).start();
                } catch (Throwable th) {
                    repository.scope.emit(th);
                }
                return;
            }
            case 5: {
                TtsVoiceManager ttsVoiceManager = (TtsVoiceManager) target;
                // Throws NullPointerException when the manager has no log, so the refresh does not
                // run in that case.
                Objects.requireNonNull(ttsVoiceManager.log);
                ttsVoiceManager.refreshLicenses();
                return;
            }
            default: {
                SubscriptionPresenter p = (SubscriptionPresenter) target;

                int subState = SubscriptionPresenter.INITIAL_STATE;
                PresenterFragment h = p.getFragment().findFragment(p.viewType);

                // Shows the fragment for the view type only when one is found and it is not
                // already the current one.
                if (h != null && !SharedHelpers.equalObjects(p.getFragment().getCurrent(), h)) {
                    p.getFragment().show(h);
                }
                return;
            }
        }
    }

    public ActionDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
