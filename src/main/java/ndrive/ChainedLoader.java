/*
 * Resolves a GeoPoint2 through an ordered chain of loader steps: load the original item, fetch it
 * from the owning handler, then two further fallback steps. Handlers are collected once at
 * construction and indexed by provider id. Each step finds the handler for an item's provider id
 * and yields an empty observable when there is none. LinkedItem wrappers are unwrapped recursively
 * through their original field before any handler is used.
 */
package ndrive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class ChainedLoader implements ItemSource4 {
    public final ArrayList handlers = new ArrayList<>();
    public final HashMap handlersById = new HashMap<>();
    public final PlaceSearchService baseConfig;
    public final SearchSource options;

    /**
     * Handlers are added in a fixed order: search, route, order, the optional storage, then only
     * the child sources of geofenceSettings that report ready.
     */
    public ChainedLoader(PlaceSearchService searchSettings, RouteRepository routeSettings,
                         TaskRepository orderSettings, SearchSource geofenceSettings,
                         Releasable storage) {
        this.baseConfig = searchSettings;
        this.options = geofenceSettings;
        handlers.add(searchSettings);
        handlers.add(routeSettings);
        handlers.add(orderSettings);
        if (storage != null) {
            handlers.add(storage);
        }

        for (BasePager plugin : geofenceSettings.getChildSources()) {
            if (plugin.isReady()) {
                handlers.add(plugin);
            }
        }

        // Index every handler by the provider it serves.
        for (ItemHandler itemLoader : (ArrayList<ItemHandler>) handlers) {
            // HashMap.put keeps the last handler for a repeated provider id, so a later handler in
            // the list replaces an earlier one.
            handlersById.put(itemLoader.getProviderId(), itemLoader);
        }

    }

    /**
     * Only LinkedItem inputs produce results; any other item gives an empty observable.
     */
    public final Observable<GeoPoint2> loadOriginal(final GeoPoint2 item) {
        if (item instanceof LinkedItem) {
            final LinkedItem cit = (LinkedItem) item;
            final GeoPoint2 originalItem = cit.original;
            if (originalItem != null) {
                // Recurses down the original chain until it reaches a LinkedItem with no original,
                // then enriches that item.
                return loadOriginal(originalItem);
            } else {
                final ItemHandler handler = (ItemHandler) handlersById.get(item.getProvider());
                if (handler == null) {
                    return (Observable<GeoPoint2>) (Observable) EmptyObservable.INSTANCE;
                } else {
                    final Observable enrichedObservable = Observables.from(
                            Observable2.fromRx(handler.enrich(cit)));
                    // The enriched result passes through MappingFunction3.SPEED_LIMIT, then
                    // PlaceLookup with mode 1, which has access to this loader and the linked
                    // item.
                    final Observable chainedObservable = enrichedObservable.transform(MappingFunction3.SPEED_LIMIT)
                            .flatMap(new PlaceLookup(this, cit, 1));
                    final String debugMessage = "loadOriginal: " + item;
                    final Observable<Object> fallback = EmptyObservable.INSTANCE;
                    // The exception is created when the chain is built, not when it fails, so it
                    // records the call site of loadOriginal for ChainErrorHandler together with
                    // the debug message.
                    final RuntimeException errorTrace = new RuntimeException("Chain stacktrace");
                    final ChainErrorHandler stackTraceHandler = new ChainErrorHandler(true, debugMessage,
                            errorTrace, false, fallback);
                    return chainedObservable.compose(stackTraceHandler);
                }
            }
        } else {
            return (Observable<GeoPoint2>) (Observable) EmptyObservable.INSTANCE;
        }
    }

    public final Observable<GeoPoint2> loadThroughChain(GeoPoint2 item, List<LoaderStep> loaders) {
        if (loaders.isEmpty()) {
            return (Observable<GeoPoint2>) (Observable) EmptyObservable.INSTANCE;
        } else {
            if (loaders.isEmpty()) {
                throw new IllegalArgumentException("Trying to get the head of an empty list");
            }
            // Only the head step runs here; the item and the full step list are handed to
            // EventsDbAction, which decides how the chain continues.
            Observable<GeoPoint2> obs = loaders.get(0).load(item);
            Observable.Transformer composition = BlockingUtils.transformer(null);
            Objects.requireNonNull(obs);
            return ((Observable) ((ObservableComposer) composition).apply(obs)).continueWith(new EventsDbAction(this, item, loaders, 2));
        }
    }

    public final Observable<GeoPoint2> loadFromHandler(final GeoPoint2 item) {
        final LinkedItem cit;
        GeoPoint2 originalItem;
        if (item instanceof LinkedItem) {
            cit = (LinkedItem) item;
            originalItem = cit.original;
            if (originalItem != null) {
                // Results for the innermost original are mapped back through MultiPurposeHandler
                // with the wrapping item, so the caller gets results tied to the LinkedItem it
                // passed in.
                return loadFromHandler(originalItem).map(new MultiPurposeHandler(cit, 4));
            }
        }

        // Reads the provider field directly, while loadOriginal calls getProvider().
        ItemHandler handler = (ItemHandler) handlersById.get(item.provider);
        if (handler == null) {
            return (Observable<GeoPoint2>) (Observable) EmptyObservable.INSTANCE;
        } else {
            return Observables.from(handler.fetch(item));
        }
    }

    @Override
    public final Observable2<?> getPoiCategories(CorPoiCategory parent) {
        return baseConfig.savePlace(parent);
    }

    @Override
    public final Observable<GeoPoint2> load(GeoPoint2 item) {
        // The steps are rebuilt on every call in a fixed order, so their position in this list
        // sets which one loadThroughChain runs first.
        ArrayList loadSteps = new ArrayList<>();
        ChainedLoader.LoaderStep originalStep = this::loadOriginal;
        loadSteps.add(originalStep);
        ChainedLoader.LoaderStep handlerStep = this::loadFromHandler;
        loadSteps.add(handlerStep);
        ChainedLoader.LoaderStep firstChance = new FirstChanceStep(this);
        loadSteps.add(firstChance);
        ChainedLoader.LoaderStep secondChance = new SecondChanceStep(this);
        loadSteps.add(secondChance);
        return this.loadThroughChain(item, loadSteps);
    }

    public interface LoaderStep {
        Observable<GeoPoint2> load(GeoPoint2 item);
    }
}
