/*
 * Provider that builds a new ChainedLoader, the search service, on each get from offline search,
 * favorites, recents, the online search aggregator and the ads POIs. The module is only checked
 * for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class SearchServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;

    public SearchServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public final Object get() {
        PlaceSearchService placeSearchService = (PlaceSearchService) provider1.get();
        RouteRepository routeRepository = (RouteRepository) provider2.get();
        TaskRepository taskRepository = (TaskRepository) provider3.get();
        SearchSource searchSource = (SearchSource) provider4.get();
        Releasable releasable = (Releasable) provider5.get();
        Objects.requireNonNull(module);
        return new ChainedLoader(placeSearchService, routeRepository, taskRepository, searchSource, releasable);
    }
}
