/*
 * Builds a ServiceComponent from the instances that its injected providers supply, plus the shared
 * main-thread handler and dispatcher held in MainThreads. Each get() call asks every provider
 * again and assembles a new component.
 */
package ndrive;

import android.app.Application;
import android.os.Handler;
import javax.inject.Provider;

public final class GxServiceFactory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<AnalyticsSink> analyticsSinkProvider;
    public final Provider<SettingsStore> settingsStoreProvider;
    public final Provider<CacheStore> cacheStoreProvider;
    public final Provider<HttpLoader> httpLoaderProvider;
    public final Provider<ProcessInfo> processInfoProvider;
    public final Provider<RequestQueue> requestQueueProvider;

    /**
     * The parameter order differs from the order of the field declarations, so callers must pass
     * the providers in the constructor's order: application, settings store, request queue, cache
     * store, HTTP loader, process info, analytics sink.
     */
    public GxServiceFactory(Provider application, Provider settingsStore, Provider requestQueue, Provider cacheStore, Provider httpLoader, Provider processInfo, Provider analyticsSink) {
        this.applicationProvider = application;
        this.settingsStoreProvider = settingsStore;
        this.requestQueueProvider = requestQueue;
        this.cacheStoreProvider = cacheStore;
        this.httpLoaderProvider = httpLoader;
        this.processInfoProvider = processInfo;
        this.analyticsSinkProvider = analyticsSink;
    }

    @Override
    public final ServiceComponent get() {
        Application application = this.applicationProvider.get();
        // created but not handed to the component
        this.settingsStoreProvider.get();
        Handler mainHandler = MainThreads.mainHandler;
        // The static handler and dispatcher must already be set; checkNotNull is applied to them
        // before any further provider is asked.
        AppUtils.checkNotNull(mainHandler);
        TaskExecutor dispatcher = MainThreads.dispatcher;
        AppUtils.checkNotNull(dispatcher);
        RequestQueue requestQueue = this.requestQueueProvider.get();
        CacheStore cacheStore = this.cacheStoreProvider.get();
        // These two providers are cast to their concrete provider types, so the factory only works
        // when it is given those classes.
        HttpLoader httpLoader = ((HttpLoaderProvider) this.httpLoaderProvider).create();
        ProcessInfo processInfo = ((ProcessInfoProvider) this.processInfoProvider).create();
        AnalyticsSink analyticsSink = this.analyticsSinkProvider.get();
        // The argument order here must match the ServiceComponent constructor.
        return new ServiceComponent(application, mainHandler, dispatcher, requestQueue, cacheStore, httpLoader, processInfo, analyticsSink);
    }
}
