/*
 * Produces the future result for an ad request. A result already held by the ResultAdapter is used
 * directly. Otherwise, with caching disabled, a CachedResult with null and a fresh request is
 * built. With caching enabled, a cache key is fetched, a hit is mapped by CacheHitFunction and a
 * CacheLookupException is handled by CacheMissFallback. Every path is unwrapped by
 * CachedResultUnwrapper, then loaded asynchronously by LoadFromResultFunction, with any Exception
 * routed to LoadErrorHandler.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzdrc;

import java.util.concurrent.Executor;

public final class CacheLoader<R extends RequestComponent<AdT>, AdT extends AdComponents2> implements AdRequestHandler {
    public final Executor executor;
    public final CacheSource cacheSource;

    public MiscUtils cacheLock = new MiscUtils();

    public CacheLoader(CacheSource cacheSource, Executor executor) {
        this.cacheSource = cacheSource;
        this.executor = executor;
    }

    @Override
    public final ExecutableFuture load(AdRequest request, ComponentRegistry registry) {
        // The cast requires the request to carry CacheParams.
        CacheParams params = (CacheParams) request.params;
        ResultAdapter adapter = new ResultAdapter<>(cacheSource, params, registry, executor);
        CachedResult cached = adapter.cachedResult;
        ExecutableFuture result;
        if (cached != null) {
            result = ResultFactory.immediate(cached);
        } else {
            ExecutableFuture lookup;
            if (!CacheFlags.enabled.get().booleanValue()) {
                // The assignment also stores the new CachedResult on the adapter, so later stages
                // see it as adapter.cachedResult.
                lookup = ResultFactory.immediate(adapter.cachedResult = new CachedResult(null, adapter.createRequest()));
            } else {
                // look the cache key up before falling back to a fresh request
                DefaultCacheSource defaultSource = (DefaultCacheSource) cacheSource;
                CacheKeyFetcher fetcher = ((RequestComponent) registry.newBuilder(params)
                        .module(new CacheModule(defaultSource.requestInfo.g))
                        .build()).cacheKeyFetcher();
                zzdrc requestInfo = defaultSource.requestInfo;
                TaskFuture keyTask = fetcher.tasks.start(TaskStage.GET_CACHE_KEY, fetcher.signals.get())
                        .then(new CacheKeyFunction(fetcher, requestInfo))
                        .finish();
                // The key callback runs on the fetcher's own executor, while the hit and miss
                // handling below run on this loader's executor.
                ResultFactory.addCallback(keyTask, new CacheKeyCallback(fetcher, 0), fetcher.executor);
                lookup = ChainedFuture.from(keyTask)
                        .map(new CacheHitFunction(adapter, 0), executor)
                        .recover(CacheLookupException.class, new CacheMissFallback(adapter), executor);
            }
            result = ResultFactory.transform(lookup, CachedResultUnwrapper.INSTANCE, executor);
        }
        return ChainedFuture.from(result)
                .mapAsync(new LoadFromResultFunction(this, request, registry), executor)
                .recover(Exception.class, new LoadErrorHandler(), executor);
    }

    @Override
    public final Object getKey() {
        // Every instance reports null as its key.
        return null;
    }

}
