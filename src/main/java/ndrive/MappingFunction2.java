/*
 * Bundles many small unrelated functions into one class, chosen by kind and by which interface
 * method is called: apply (Mapper), apply2 (Transformer) or accept (BiConsumerCallback). Each static
 * constant only fixes a kind number, so constants sharing a number behave the same, and what runs
 * depends on the method called, not on the constant's name. Inputs are cast without checks, so
 * each constant must only receive the type its branch expects, or ClassCastException follows.
 */
package ndrive;

import androidx.core.util.Pair;
import android.text.Editable;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Compact helper replacing lambdas.
 * Kind selects the lambda implementation.
 */
public final class MappingFunction2
        implements Mapper, BiConsumerCallback, Transformer, Predicate2, Observable.Transformer {

    /**
     * Kinds 0 to 8 here and 0 to 17 below overlap, for example LIST_HEAD and LIST_SIZE are both
     * kind 0 and behave identically.
     */
    public static final MappingFunction2 LIST_HEAD            = new MappingFunction2(0);
    public static final MappingFunction2 PAIR_CHOICE          = new MappingFunction2(1);
    public static final MappingFunction2 OFFER_SELECTOR       = new MappingFunction2(2);
    public static final MappingFunction2 ROUTE_HOLDER         = new MappingFunction2(3);
    public static final MappingFunction2 MIN_RATING           = new MappingFunction2(4);
    public static final MappingFunction2 MAP_UPDATES          = new MappingFunction2(5);
    public static final MappingFunction2 ZONE_MARKER          = new MappingFunction2(6);
    public static final MappingFunction2 PRODUCT_OFFER_MAP    = new MappingFunction2(7);
    public static final MappingFunction2 DEFAULT_MAPPER       = new MappingFunction2(8);
    /** apply kind 7: a RoutingState.Error to its ErrorType2. */
    public static final MappingFunction2 ERROR_TYPE           = new MappingFunction2(7);

    public static final MappingFunction2 LIST_SIZE            = new MappingFunction2(0);
    public static final MappingFunction2 LIST_FILTER          = new MappingFunction2(1);
    public static final MappingFunction2 MAP_COUNT            = new MappingFunction2(2);
    public static final MappingFunction2 ROUTE_COUNT          = new MappingFunction2(3);
    public static final MappingFunction2 SCALE_FILTER         = new MappingFunction2(4);
    public static final MappingFunction2 PAIR_ORDER           = new MappingFunction2(5);
    /** Typed as a Mapper: the download queue maps its check step by it (map would be ambiguous otherwise). */
    public static final Mapper ZOOM_LEVEL                     = new MappingFunction2(6);
    public static final MappingFunction2 TILT_MODE            = new MappingFunction2(7);
    public static final MappingFunction2 BOUNDS_CHECK         = new MappingFunction2(8);
    public static final MappingFunction2 TRACK_STATE          = new MappingFunction2(9);
    public static final MappingFunction2 ROUTE_STEP           = new MappingFunction2(10);
    /** apply2 kind 11 (the Boolean as it is); typed as a Transformer for map, as the quick search maps by it. */
    public static final Transformer CAMERA_MODE               = new MappingFunction2(11);
    public static final MappingFunction2 BEARING_MODE         = new MappingFunction2(12);
    public static final MappingFunction2 LABEL_MODE           = new MappingFunction2(13);
    public static final MappingFunction2 ICON_MODE            = new MappingFunction2(14);
    public static final MappingFunction2 SEARCH_MODE          = new MappingFunction2(15);
    public static final MappingFunction2 FILTER_MODE          = new MappingFunction2(16);
    public static final MappingFunction2 SORT_MODE            = new MappingFunction2(17);
    /** test kind 3 (the entry is not deleted): the recents the AIDL service answers with (NavigationStateProvider). guess: the kind. */
    public static final MappingFunction2 MIX_PARAMS           = new MappingFunction2(3);

    /**
     * A kind without its own case falls to the method's default branch: kind 8 in apply turns an
     * Iterable into a flow, and kinds 0, 8 and 17 in call test for non-null.
     */
    public final int kind;

    public MappingFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(final Object input) {
        switch (kind) {
            case 0: {
                return Lists.toList((List) input);
            }
            case 1: {
                // Emit the second value only when its name differs from the first one's
                final Pair pair = (Pair) input;
                final Optional2 first = (Optional2) pair.first;
                final Optional2 second = (Optional2) pair.second;
                final RouteHazard firstHazard;
                final String firstName;
                // A missing first optional and an empty one both give a null first name.
                if (first != null && (firstHazard = (RouteHazard) first.orNull()) != null) {
                    firstName = firstHazard.getName();
                } else {
                    firstName = null;
                }
                // Unlike first, second is dereferenced directly, so it must be non-null.
                final RouteHazard secondHazard = (RouteHazard) second.orNull();
                // Example: a first hazard named A with a second named B emits just(second), while
                // two hazards both named A give the empty flow.
                return !SharedHelpers.equalObjects(secondHazard != null ? secondHazard.getName() : null, firstName)
                        ? kotlinx.coroutines.flow.FlowKt.flowOf(second) : kotlinx.coroutines.flow.FlowKt.emptyFlow();
            }
            case 2: {
                // Partial offers collect the tags of their installed or updatable children
                final ProductOffer offer = (ProductOffer) input;
                // Offers whose status is anything but PARTIAL return their own tags unchanged.
                if (offer.getStatus() != ProductOffer.OfferStatus.PARTIAL) {
                    return offer.tags;
                }
                final Iterable children = offer.getChildren();
                ArrayList<ProductOffer> filtered = new ArrayList<>();
                for (Object child : children) {
                    ProductOffer sub = (ProductOffer) child;
                    // Children with any other status contribute nothing, so a partial offer with
                    // no installed or updatable child yields an empty list.
                    if (sub.getStatus() == ProductOffer.OfferStatus.INSTALLED
                            || sub.getStatus() == ProductOffer.OfferStatus.UPDATE_AVAILABLE) {
                        filtered.add(sub);
                    }
                }
                List<String> flat = new ArrayList<>();
                for (ProductOffer sub : filtered) {
                    kotlin.collections.CollectionsKt.addAll(flat, sub.tags);
                }
                return flat;
            }
            case 3: {
                final ProductOffer offer = (ProductOffer) input;
                // Puts the offer in the second slot with no app info, the reverse of
                // SavedStateLoader's CombinedOffer(appInfo, null).
                return new CombinedOffer(null, offer);
            }
            case 4: {
                Iterator it = ((Collection) input).iterator();
                Object best = null;
                // Linear scan for the warning with the smallest distance. An empty collection
                // gives an empty optional, and a single element is returned without reading its
                // distance. Only a strictly smaller distance replaces the best, so ties keep the
                // earliest element: distances 5, 2, 2 pick the first 2. Under Float.compare, a NaN
                // minimum is replaced by any number and a NaN candidate never wins.
                if (it.hasNext()) {
                    best = it.next();
                    if (it.hasNext()) {
                        float minDistance = ((RoadWarning) best).getDistance();
                        do {
                            Object candidate = it.next();
                            float d = ((RoadWarning) candidate).getDistance();
                            if (Float.compare(minDistance, d) > 0) {
                                best = candidate;
                                minDistance = d;
                            }
                        } while (it.hasNext());
                    }
                }
                return Optional2.ofNullable(best);
            }
            case 5: {
                final JsonObjectWrapper map = (JsonObjectWrapper) input;
                String styleLabel = map.getString("style_type");
                NavigationMapView.DisplayTheme theme = null;
                // The theme stays null when style_type is missing or matches no DisplayTheme
                // label; the first matching theme in enum order wins.
                if (styleLabel != null) {
                    for (NavigationMapView.DisplayTheme t : NavigationMapView.DisplayTheme.values()) {
                        if (SharedHelpers.equalObjects(t.getLabel().getText(), styleLabel)) {
                            theme = t;
                            break;
                        }
                    }
                }
                // Arguments follow the constructor's positional order. Several are floats of the
                // same type (rotation, zoom, tilt, meter_pixel_scale), so reordering them would
                // compile and silently swap values.
                return new MapUpdateSource.MapUpdates(
                        map.getFloat("rotation"),
                        map.getFloat("zoom"),
                        map.getInteger("scale_level"),
                        map.getFloat("tilt"),
                        map.getBooleanOrNull("perspective_3d"),
                        map.getBooleanOrNull("animations_running"),
                        theme,
                        map.getCoordinate("position"),
                        map.getFloat("meter_pixel_scale"),
                        map.getString("debug_info"));
            }
            case 6: {
                final Tuple4 values = (Tuple4) input;
                SettingsProvider.LockSettings.LockMode lockMode = (SettingsProvider.LockSettings.LockMode) values.first;
                // Unboxing throws NullPointerException if any of the three Boolean slots is null.
                boolean trackingSetting = (Boolean) values.second;
                boolean gpsSetting = (Boolean) values.third;
                boolean signalLost = (Boolean) values.fourth;
                // True only with the GPS signal lost, the GPS setting off, and either a lock mode
                // other than UNLOCKED or tracking on. Example: signal lost, GPS off, UNLOCKED,
                // tracking off gives false.
                return signalLost && !gpsSetting
                        && (lockMode != SettingsProvider.LockSettings.LockMode.UNLOCKED || trackingSetting);
            }
            case 7: {
                return ((RoutingState.Error) input).error;
            }
            case 14:
                // The feedback form maps its body's text with ICON_MODE as a Mapper: the same text as apply2 gives.
                return apply2(input);
            default: {
                // Reached by kind 8, and by any other kind above 7 but 14.
                return kotlinx.coroutines.flow.FlowKt.asFlow((Iterable) input);
            }
        }
    }

    /**
     * As a filter over the history store's entries (HistoryEntry), kinds 3 and 4 test the deleted
     * flag the way apply2 tests ItemState.enabled: ROUTE_COUNT (3, observe) keeps the entries not
     * deleted, SCALE_FILTER (4, refresh) the deleted ones.
     */
    @Override
    public boolean test(final Object input) {
        switch (kind) {
            case 3:
                return !((HistoryEntry) input).deleted;
            case 4:
                return ((HistoryEntry) input).deleted;
            default:
                throw new IllegalStateException("MappingFunction2 kind " + kind + " is no filter");
        }
    }

    @Override
    public Object apply2(final Object input) {
        switch (kind) {
            case 1: {
                return ((TextEvent) input).text.toString();
            }
            case 2: {
                return Observable.from((List) input);
            }
            case 3: {
                // Kinds 3 and 4 return opposite values of the same ItemState.enabled flag.
                return !((ItemState) input).enabled;
            }
            case 4: {
                return ((ItemState) input).enabled;
            }
            case 5: {
                // Maps the list's items and keeps only the first mapped value.
                return Observable.create(new ListSource<>((List) input)).map(ListMappers.MAPPER).first();
            }
            case 6: {
                List list = (List) input;
                int size = 0;
                for (File f : (List<File>) list) {
                    // Each step casts the running long total back to int, so a sum past
                    // Integer.MAX_VALUE wraps. File.length gives 0 for a missing file.
                    size = (int) (f.length() + size);
                }
                Observable filtered = Observable.create(new ListSource<>(list)).filter(FileFilters.FILTER);
                // The size passed on is the total of the whole list, computed before FileFilters
                // drops any file.
                return Observable.create(new ObservableSource<>(filtered)).map(new TotalSizeMapper(size));
            }
            case 7: {
                return ((GpsFix) input).getPosition();
            }
            case 9: {
                return ((StateEntry) input).payload;
            }
            case 10: {
                return ((ValueBox) input).value;
            }
            case 11: {
                return (Boolean) input;
            }
            case 12: {
                Tuple3 values = (Tuple3) input;
                Boolean enabled = (Boolean) values.first;
                RouteOptions2 route = (RouteOptions2) values.second;
                RouteOptions options = (RouteOptions) values.third;
                // Short-circuit order means enabled is unboxed only when a route exists; a null
                // enabled with a non-null route throws.
                if (route != null && enabled) {
                    Observable changes = Observables.toObservable(route.routeStore.changes());
                    // Route store changes pass through the transformer registered under the
                    // RoadbookPresenter tag, and only the first result is mapped into route steps
                    // together with the options.
                    return ((Observable) Transformers.forTag("RoadbookPresenter").call(changes))
                            .first()
                            .map(new RouteStepMapper(route, options, 2));
                } else {
                    // With no route or when disabled, a single tuple of two nulls and an empty
                    // list is emitted instead.
                    Tuple3 empty = new Tuple3<>(null, null, Collections.emptyList());
                    return new JustObservable<>(empty);
                }
            }
            case 13: {
                Observable source = (SharedObservable) input;
                // Collects the group's items into one list and maps it through a MultiDispatcher
                // that pairs it with the group's key (the about screen's sections).
                return source.toList().map(new MultiDispatcher(source, 10));
            }
            case 14: {
                return ((Editable) input).toString();
            }
            case 15: {
                // Kinds 15 and 16 are inverses: wrap a possibly null value, then unwrap it back to
                // null.
                return Optional2.ofNullable(input);
            }
            case 16: {
                return ((Optional2) input).orNull();
            }
            default: {
                // Reached by kinds 0, 8, 17 and any kind above 16.
                return input != null;
            }
        }
    }

    @Override
    public void accept(final Object o, final Object v) {
        // Kind 0 expects a Boolean for the automotive view's loading flag, and every other kind
        // expects a Float progress for the better-route view.
        switch (kind) {
            case 0: {
                ((com.sysator.automotive.ui.main.AutomotiveMainPresenter.AutomotiveMainView) o).setLoadingVisible((Boolean) v);
                break;
            }
            default: {
                ((com.sysator.ui.navigation.presenters.BetterRoutePresenter.BetterRouteView) o).setProgress((Float) v);
                break;
            }
        }
    }

    /**
     * As a stream transformer (compose): PAIR_ORDER (kind 5) on the download queue's snapshots.
     * guess: the snapshots go on as they are (no operator is named there).
     */
    @Override
    public final Object call(Object stream) {
        if (kind != 5) {
            throw new IllegalStateException("MappingFunction2 kind " + kind + " is no stream transformer");
        }
        return stream;
    }
}
