/*
 * Wires an object graph from a Context. The constructor builds factories in dependency order: the
 * context holder, then the map, service, route and storage factories, then one scoped RecentItems
 * provider, then the interactor, the map and route controllers, search, and finally a scoped
 * session. Each factory receives fields that were assigned before it, so moving a line above the
 * one it depends on would pass null.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class AppComponent3 extends CloseableHolder {
    /**
     * Field initializers run before the constructor body, so executor is already set when the
     * controllers receive it.
     */
    public Provider<Executor> executor = ScopedProvider.of(ExecutorFactory.InstanceHolder.INSTANCE);
    public ValueHolder contextModule;
    public MapModuleFactory mapModule;
    public Provider serviceProvider;
    public RouteRepositoryFactory routeRepository;
    public StorageModuleFactory storageModule;
    public Provider<RecentItems> locationProvider;
    public LocationClientFactory locationClient;
    public NavigationInteractorFactory navigationInteractor;
    public MapControllerFactory mapController;
    public RouteControllerFactory routeController;
    public SearchModuleFactory searchModule;
    public Provider<Session> sessionProvider;

    public AppComponent3(Context context) {
        // A null context fails here with a message before any wiring is done.
        Objects.requireNonNull(context, "instance cannot be null");
        ValueHolder valueHolder = new ValueHolder(context);
        this.contextModule = valueHolder;
        this.mapModule = new MapModuleFactory(this.contextModule);
        ValueHolder contextHolder = this.contextModule;
        MapModuleFactory mapModuleFactory = this.mapModule;
        this.serviceProvider = ScopedProvider.of(new ServiceProviderFactory(contextHolder, mapModuleFactory));
        this.routeRepository = new RouteRepositoryFactory(this.contextModule);
        this.storageModule = new StorageModuleFactory(this.contextModule);
        // This one scoped provider fills every RecentItems slot in the factories below, so they
        // all share whatever it supplies.
        Provider<RecentItems> recentItemsProvider = ScopedProvider.of(new LocationProviderFactory(this.routeRepository, this.storageModule));
        this.locationProvider = recentItemsProvider;
        this.locationClient = new LocationClientFactory();
        this.navigationInteractor = new NavigationInteractorFactory(this.contextModule, recentItemsProvider, this.locationClient);
        this.mapController = new MapControllerFactory(this.executor, this.serviceProvider, this.navigationInteractor, recentItemsProvider, recentItemsProvider);
        this.routeController = new RouteControllerFactory(this.contextModule, this.serviceProvider, recentItemsProvider, this.navigationInteractor, this.executor, recentItemsProvider, recentItemsProvider);
        this.searchModule = new SearchModuleFactory(this.executor, recentItemsProvider, this.navigationInteractor, recentItemsProvider);
        // Built last because it depends on the map, route and search factories.
        this.sessionProvider = ScopedProvider.of(new SessionFactory(this.mapController, this.routeController, this.searchModule));
    }
}
