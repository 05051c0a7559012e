/*
 * Holds one target object and an integer kind, and each call to apply or consume switches on kind
 * to pick one of several unrelated callbacks, casting target and the argument to the types that
 * branch expects. One instance can therefore serve as a mapping function in one place and as a
 * value consumer in another. The kind numbers of apply and consume are independent: kind 1 maps a
 * stream in apply but parses an ads config in consume. A kind with no numbered case runs the
 * default branch, so a target of the wrong type fails there with ClassCastException.
 */
package ndrive;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.navigation.NavigationFragment;
import com.sysator.ui.settings.SettingsPresenter;
import com.sysator.ui.warning.WarningPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

/**
 * Runs one of several callbacks, chosen by {@code kind}, against {@code target}.
 */
public final class DispatchingCallback2 implements Function, Mapper, Consumer {

    public final int kind;

    /**
     * Receiver for the chosen branch; its runtime type must match that branch's cast or the call
     * throws ClassCastException before any work is done.
     */
    public final Object target;

    public DispatchingCallback2(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(final Object arg) {
        switch (this.kind) {
            case 0: {
                final StartupPresenter2 this_ = (StartupPresenter2) this.target;
                final Throwable __ = (Throwable) arg;

                // The Throwable itself is ignored and only triggers cleanup. When a reset is
                // required, the preferences file and its .new and .bak siblings are deleted, e.g.
                // prefs.json, prefs.json.new and prefs.json.bak; File.delete returns false for a
                // missing file, so absent siblings are not an error. Otherwise only the analytics
                // cache is cleared.
                if (this_.router2.getSettings().isResetRequired()) {
                    final File jsonfile = new File(this_.preferences.getFilePath());
                    final File newfile = new File(jsonfile.getPath() + ".new");
                    final File bakfile = new File(jsonfile.getPath() + ".bak");
                    jsonfile.delete();
                    newfile.delete();
                    bakfile.delete();
                } else {
                    this_.analytics.getDatabase().getCache().clear();
                }

                // When online the failure is reported as ERROR, and when offline as NO_NET.
                return (this_.navigator.isOnline() ? StartupPresenter2.StartupResult.ERROR : StartupPresenter2.StartupResult.NO_NET);
            }
            case 1: {
                final RemoteControlMiddlewareListener this_ = (RemoteControlMiddlewareListener) this.target;
                final RemoteListener mnv = (RemoteListener) arg;

                // The requireNonNull below throws NullPointerException if invoke returns null,
                // before the mapped stream is built.
                final ResultStream source = (ResultStream) this_.invoke();
                final ActionDispatcher mapper = new ActionDispatcher(mnv, 0);
                Objects.requireNonNull(source);
                return source.map(mapper);
            }
            case 2: {
                final TrailManager this_ = (TrailManager) this.target;
                final List x = (List) arg;

                // Three passes follow, each keeping input order: drop ignored and hidden hazards,
                // drop already observed ones, then keep only multi-segment ones. For A (ignored),
                // B (id already a key in observers), C (one segment) and D (three segments), the
                // result is [D].
                final ArrayList visibleHazards = new ArrayList<>();
                for (final Object item : x) {
                    final RouteHazard hazard = (RouteHazard) item;
                    if (!(hazard instanceof IgnoredRouteHazard) && !(hazard instanceof HiddenRouteHazard)) {
                        visibleHazards.add(item);
                    }
                }

                // keep only hazards whose id is not already a key of the observers map
                final ArrayList unobservedHazards = new ArrayList<>();
                for (final Object item : visibleHazards) {
                    final RouteHazard hazard = (RouteHazard) item;
                    final LinkedHashMap observers = this_.observers;
                    boolean observed = false;
                    // The key search is linear for every hazard; an empty map leaves every hazard
                    // unobserved.
                    if (!observers.isEmpty()) {
                        for (final Object entry : observers.entrySet()) {
                            if (ObjectUtils.areEqual(((Map.Entry) entry).getKey(), hazard.getId())) {
                                observed = true;
                                break;
                            }
                        }
                    }
                    if (!observed) {
                        unobservedHazards.add(item);
                    }
                }

                final ArrayList result = new ArrayList<>();
                for (final Object item : unobservedHazards) {
                    final List<GeoPoint3> chunks = ((RouteHazard) item).getSegments();
                    // Hazards with zero or one segment are dropped.
                    if (chunks.size() > 1) {
                        result.add(item);
                    }
                }
                return result;
            }
            case 3: {
                final TrafficEventRepository this_ = (TrafficEventRepository) this.target;
                final List x = (List) arg;

                final ArrayList result = new ArrayList<>();
                for (final Object item : x) {
                    final BaseEvent event = (BaseEvent) item;
                    // Events of type speed limit, ghost driver or unmapped are dropped and all
                    // others keep their order; the exclusion list is rebuilt for each event.
                    if (!CollectionUtils.listOf(new RoadEventType[]{RoadEventType.SPEED_LIMIT, RoadEventType.GHOST_DRIVER, RoadEventType.UNMAPPED}).contains(this_.getEventType(event))) {
                        result.add(item);
                    }
                }
                return result;
            }
            case 4: {
                final FragmentNavigator this_ = (FragmentNavigator) this.target;
                final Boolean showDiscounts = (Boolean) arg;

                final ResultStream result;
                if (showDiscounts) {
                    // True is emitted on the main thread scheduler and chained into a
                    // FragmentActionDispatcher on the navigator; false is emitted directly with no
                    // follow-up work. Unboxing a null argument throws NullPointerException.
                    final ResultStream value = ResultStream.just(Boolean.TRUE).observeOn(MainThreadScheduler.get());
                    result = value.flatMap(new FragmentActionDispatcher(this_, 0));
                } else {
                    result = ResultStream.just(Boolean.FALSE);
                }
                return result;
            }
            case 5: {
                final List x = (List) arg;

                // The list passes through unchanged and target is not used.
                return x;
            }
            case 6: {
                final AdsPoisLineController this_ = (AdsPoisLineController) this.target;
                final Pair addsAndPoisData = (Pair) arg;

                final List adsLocations = (List) addsAndPoisData.getFirst();
                final List poiLocations = (List) addsAndPoisData.getSecond();

                final TaskQueue logger = this_.disposables;
                final RequestContext[] requests = new RequestContext[2];

                // The ad-minus-POI list goes to one removal action, while the POI-minus-ad list
                // becomes layer requests; the two run as parts of one merged completable.
                final List removedLocations = Lists.minus(adsLocations, poiLocations);
                requests[0] = new ActionCompletable(new LocationRemovalAction(this_, removedLocations));

                final Observable2 addedLocations = Observable2.fromIterable(Lists.minus(poiLocations, adsLocations));
                final LayerRequestMapper requestMapper = new LayerRequestMapper(this_, 3);
                // The limit of 30 is checked before the flatMap that runs at most that many layer
                // requests at once.
                Preconditions2.verifyPositive(30, "maxConcurrency");
                final FlatMapObservable layerRequests = new FlatMapObservable<>(addedLocations, requestMapper, true, 30);
                final MappedObservable layers = new MappedObservable<>(layerRequests, new LayerResultMapper(this_, 3));
                // All layer results are collected into one list before LayerListConsumer receives
                // them, so registration waits for every added location.
                final CollectedObservable layerList = new CollectedObservable<>(layers);
                final FlatMappedResultStream registration = new FlatMappedResultStream<>(layerList, new LayerListConsumer(this_, 5));
                requests[1] = new SingleCompletable<>(registration);

                return logger.subscribe(new MergedCompletable(CollectionUtils.listOf(requests)));
            }
            case 7: {
                final StoreRepository this_ = (StoreRepository) this.target;
                final StoreCategory attribute = (StoreCategory) arg;

                // Each category's product stream is flattened in order, with up to 2 items
                // prefetched; the prefetch value is checked before construction.
                final Observable2 products = this_.getProducts(attribute);
                final PassThrough flatten = PassThrough.INSTANCE;
                Preconditions2.verifyPositive(2, "prefetch");
                return new ConcatMapObservable<>(products, flatten, 2);
            }
            case 8: {
                final SearchIndexManager this_ = (SearchIndexManager) this.target;
                final Response response = (Response) arg;

                // Parsing has to happen before hasError or the body are read.
                response.parse();

                final Observable2 result;
                if (response.finished) {
                    result = this_.handleError(response);
                } else {
                    final JsonArray body = response.getBody();
                    final String name = body.getString(0);
                    JSONObject data = null;
                    final JsonObjectWrapper attributes = body.getJsonObject();
                    if (attributes != null) {
                        // The optional data attribute becomes a JSONObject. With no attributes, no
                        // data attribute or invalid JSON, data stays null and the category is
                        // still emitted.
                        final String json = attributes.getString("data");
                        if (json != null) {
                            try {
                                data = new JSONObject(json);
                            } catch (final JSONException e) {
                                // malformed data is left out
                            }
                        }
                    }
                    result = Observable2.just(new IndexCategory(name, data));
                }
                return result;
            }
            default: {
                final WarningPresenter this_ = (WarningPresenter) this.target;
                final String warningId = (String) arg;

                // Pairs the warning id with its flag; unboxing throws NullPointerException if the
                // lookup yields null.
                return new Pair<>(warningId, this_.flagsById.getValue().get(warningId).booleanValue());
            }
        }
    }

    @Override
    public void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                final AutomotiveMainSettingsFragment this_ = (AutomotiveMainSettingsFragment) this.target;
                final kotlin.Unit searchState = (kotlin.Unit) o;

                // The search state is ignored; any emission refreshes the settings.
                this_.populateSettings();
                break;
            }
            case 1: {
                final AdsManager2 this_ = (AdsManager2) this.target;
                final JSONObject adsConfig = (JSONObject) o;

                // Both maps are cleared and rebuilt while the target's lock is held, so code that
                // synchronizes on the same lock sees the rebuild as a single step. A null config
                // leaves both maps empty and does not touch the segment id.
                synchronized (this_.lock) {
                    this_.bidsByAd.clear();
                    this_.bidsByPlacement.clear();

                    if (adsConfig != null) {
                        String adSegmentId = null;
                        try {
                            adSegmentId = adsConfig.optString("ad_segment_id", null);

                            // Each banner unit maps its name to its admob_ids and to min_sessions,
                            // which defaults to 1; e.g. {"home":{"admob_ids":["a"]}} stores home
                            // with ids [a] and minimum 1. Entries that are not JSON objects are
                            // skipped.
                            final JSONObject adUnits = adsConfig.optJSONObject("banner_ad_units");
                            if (adUnits != null) {
                                final Iterator<String> anyKeys = adUnits.keys();
                                while (anyKeys.hasNext()) {
                                    final String anyName = anyKeys.next();
                                    final JSONObject anyUnit = adUnits.optJSONObject(anyName);
                                    if (anyUnit == null) { continue; }

                                    final List<String> adMobIds = JsonUtils.toStringList(anyUnit.optJSONArray("admob_ids"));
                                    this_.bidsByAd.put(anyName, new AdBannerManager.AdUnitConfig(adMobIds, anyUnit.optInt("min_sessions", 1)));
                                }
                            }

                            // Interstitial units are parsed the same way into bidsByPlacement.
                            final JSONObject interstitialUnits = adsConfig.optJSONObject("interstitial_ad_units");
                            if (interstitialUnits != null) {
                                final Iterator<String> placementKeys = interstitialUnits.keys();
                                while (placementKeys.hasNext()) {
                                    final String placementName = placementKeys.next();
                                    final JSONObject placementUnit = interstitialUnits.optJSONObject(placementName);
                                    if (placementUnit == null) { continue; }

                                    final List<String> adMobIds = JsonUtils.toStringList(placementUnit.optJSONArray("admob_ids"));
                                    this_.bidsByPlacement.put(placementName, new AdBannerManager.AdUnitConfig(adMobIds, placementUnit.optInt("min_sessions", 1)));
                                }
                            }
                        } catch (final Throwable i) {
                            // malformed ads config: drop any partially parsed units
                            this_.bidsByAd.clear();
                            this_.bidsByPlacement.clear();
                        }

                        // This runs after a parse failure too, so the segment id read at the start
                        // is still applied.
                        this_.timer.setSegmentId(adSegmentId);
                    }
                }
                break;
            }
            case 2: {
                final MapPresenter2 this_ = (MapPresenter2) this.target;
                final Pair orientationAngleOf = (Pair) o;

                // The first element is read as the float heading and the second as an int; the
                // Number casts accept any boxed numeric type.
                this_.applyHeading(((Number) orientationAngleOf.getFirst()).floatValue(), ((Number) orientationAngleOf.getSecond()).intValue());
                break;
            }
            case 3: {
                final LicenseManager this_ = (LicenseManager) this.target;
                final com.sysator.libmi9.liblicensing.objects.File file = (com.sysator.libmi9.liblicensing.objects.File) o;

                final Logger2 logger = this_.logger;
                final String fileName = file.name;
                Objects.requireNonNull(logger);
                break;
            }
            case 4: {
                final NavigationFragment this_ = (NavigationFragment) this.target;
                final kotlin.Unit searchState = (kotlin.Unit) o;

                // An active dialog queue selects the drawer's expanded listener; otherwise the
                // collapsed one is used.
                this_.navigationBus.setListener(this_.dialogQueue.getState().active
                        ? this_.drawerController.expandedListener()
                        : this_.drawerController.collapsedListener());
                break;
            }
            default: {
                final SettingsPresenter this_ = (SettingsPresenter) this.target;
                final kotlin.Unit searchState = (kotlin.Unit) o;

                // The search state is ignored; each emission refreshes the theme source.
                this_.themeSource.refresh();
                break;
            }
        }
    }

}
