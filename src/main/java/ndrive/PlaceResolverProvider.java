/*
 * Builds a new PlaceResolver on every get() call from a Context, a place search service, route and
 * task repositories and a place finder service, each pulled from its own injected provider. The
 * module is never passed to the resolver; it is only null-checked. Nothing is cached, so every
 * call yields a fresh resolver and calls get() on all five dependency providers.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class PlaceResolverProvider implements Provider {
    public final AppModule module;
    public final Provider<Context> contextProvider;
    public final Provider<PlaceSearchService> searchServiceProvider;
    public final Provider<RouteRepository> routeRepositoryProvider;
    public final Provider<TaskRepository> taskRepositoryProvider;
    public final Provider<PlaceFinderService> finderServiceProvider;

    public PlaceResolverProvider(AppModule module, Provider<Context> contextProvider, Provider<PlaceSearchService> searchServiceProvider, Provider<RouteRepository> routeRepositoryProvider, Provider<TaskRepository> taskRepositoryProvider, Provider<PlaceFinderService> finderServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.searchServiceProvider = searchServiceProvider;
        this.routeRepositoryProvider = routeRepositoryProvider;
        this.taskRepositoryProvider = taskRepositoryProvider;
        this.finderServiceProvider = finderServiceProvider;
    }

    @Override
    public final Object get() {
        AppModule appModule = this.module;
        Context context = this.contextProvider.get();
        PlaceSearchService searchService = this.searchServiceProvider.get();
        RouteRepository routeRepository = this.routeRepositoryProvider.get();
        TaskRepository taskRepository = this.taskRepositoryProvider.get();
        PlaceFinderService finderService = this.finderServiceProvider.get();
        // A null module fails here with NullPointerException, but only after all five dependency
        // providers have already been invoked.
        Objects.requireNonNull(appModule);
        return new PlaceResolver(context, searchService, routeRepository, taskRepository, finderService);
    }
}
