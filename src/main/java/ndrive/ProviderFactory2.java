/*
 * Builds one of two services from seven injected providers, chosen by kind: kind 0 builds a
 * MapStyleService and every other kind a ScreenCoordinator. Each get call pulls fresh values from
 * all seven providers and constructs a new instance, so any reuse is up to the providers. The same
 * seven slots hold different types per kind, so they must be wired in the order each branch casts
 * them. The module is only checked for null and is not otherwise used.
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentRouter;

import java.util.Objects;
import javax.inject.Provider;

public final class ProviderFactory2 implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    /**
     * 0 selects the map style service; any other value selects the screen coordinator.
     */
    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
            // The default label comes first but only catches non-zero kinds; kind 0 leaves the
            // switch and reaches the code below it.
            default: {
                AppModule appModule = this.module;
                FragmentRouter router = (FragmentRouter)provider1.get();
                StoreService storeService = (StoreService)provider2.get();
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)provider3.get();
                FeatureFlags featureFlags = (FeatureFlags)provider4.get();
                AppLifecycle appLifecycle = (AppLifecycle)provider5.get();
                SearchService searchService = (SearchService)provider6.get();
                PermissionService permissionService = (PermissionService)(provider7.get());
                // A null module throws a NullPointerException here, after all seven providers have
                // already been called.
                Objects.requireNonNull(appModule);
                return new ScreenCoordinator(router, storeService, connectivityMonitor, featureFlags, appLifecycle, searchService, permissionService);
            }
            case 0: 
        }
        AppModule appModule = this.module;
        StyleCatalog styleCatalog = (StyleCatalog)provider1.get();
        StyleDownloader styleDownloader = (StyleDownloader)provider2.get();
        StyleCache styleCache = (StyleCache)provider3.get();
        MapSettings mapSettings = (MapSettings)provider4.get();
        LocaleProvider localeProvider = (LocaleProvider)provider5.get();
        UserPreferences userPreferences = (UserPreferences)provider6.get();
        AnalyticsTracker analyticsTracker = (AnalyticsTracker)(provider7.get());
        Objects.requireNonNull(appModule);
        return new MapStyleService(styleCatalog, styleDownloader, styleCache, mapSettings, localeProvider, userPreferences, analyticsTracker);
    }

    /**
     * kind is the last argument; the seven providers fill slots one to seven in argument order.
     */
    public ProviderFactory2(AppModule module, Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, int n) {
        this.kind = n;
        this.module = module;
        this.provider1 = first;
        this.provider2 = second;
        this.provider3 = third;
        this.provider4 = fourth;
        this.provider5 = fifth;
        this.provider6 = sixth;
        this.provider7 = seventh;
    }
}
