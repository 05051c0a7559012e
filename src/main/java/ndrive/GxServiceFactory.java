/*
 * Builds a ServiceComponent from the instances that its injected providers supply, plus the shared
 * main-thread handler and dispatcher held in MainThreads. Each create() call asks every provider
 * again and assembles a new component.
 */
package ndrive;

import android.app.Application;
import android.os.Handler;

public final class GxServiceFactory implements InstanceProvider {
    public final InstanceProvider<Application> applicationProvider;
    public final InstanceProvider<AnalyticsSink> analyticsSinkProvider;
    public final InstanceProvider<SettingsStore> settingsStoreProvider;
    public final InstanceProvider<CacheStore> cacheStoreProvider;
    public final InstanceProvider<HttpLoader> httpLoaderProvider;
    public final InstanceProvider<ProcessInfo> processInfoProvider;
    public final InstanceProvider<RequestQueue> requestQueueProvider;

    /**
     * The parameter order differs from the order of the field declarations, so callers must pass
     * the providers in the constructor's order: application, settings store, request queue, cache
     * store, HTTP loader, process info, analytics sink.
     */
    public GxServiceFactory(InstanceProvider application, InstanceProvider settingsStore, InstanceProvider requestQueue, InstanceProvider cacheStore, InstanceProvider httpLoader, InstanceProvider processInfo, InstanceProvider analyticsSink) {
        this.applicationProvider = application;
        this.settingsStoreProvider = settingsStore;
        this.requestQueueProvider = requestQueue;
        this.cacheStoreProvider = cacheStore;
        this.httpLoaderProvider = httpLoader;
        this.processInfoProvider = processInfo;
        this.analyticsSinkProvider = analyticsSink;
    }

    @Override
    public final ServiceComponent create() {
        Application application = this.applicationProvider.create();
        // created but not handed to the component
        this.settingsStoreProvider.create();
        Handler mainHandler = MainThreads.mainHandler;
        // The static handler and dispatcher must already be set; checkNotNull is applied to them
        // before any further provider is asked.
        AppUtils.checkNotNull(mainHandler);
        TaskExecutor dispatcher = MainThreads.dispatcher;
        AppUtils.checkNotNull(dispatcher);
        RequestQueue requestQueue = this.requestQueueProvider.create();
        CacheStore cacheStore = this.cacheStoreProvider.create();
        // These two providers are cast to their concrete provider types, so the factory only works
        // when it is given those classes.
        HttpLoader httpLoader = ((HttpLoaderProvider) this.httpLoaderProvider).create();
        ProcessInfo processInfo = ((ProcessInfoProvider) this.processInfoProvider).create();
        AnalyticsSink analyticsSink = this.analyticsSinkProvider.create();
        // The argument order here must match the ServiceComponent constructor.
        return new ServiceComponent(application, mainHandler, dispatcher, requestQueue, cacheStore, httpLoader, processInfo, analyticsSink);
    }
}
