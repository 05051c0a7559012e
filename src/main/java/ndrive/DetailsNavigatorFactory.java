/*
 * Provider of the details navigator (PendingRequest) from map, cor3 search, fragment navigator and
 * tagging: a DetailsNavigator, which opens the details of what is tapped on the map.
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.Objects;
import javax.inject.Provider;

public final class DetailsNavigatorFactory implements Provider {
    public final AppModule module;
    public final Provider mapService;
    public final Provider cor3SearchService;
    public final Provider fragmentNavigator;
    public final Provider taggingService;

    public DetailsNavigatorFactory(AppModule module, Provider mapService, Provider cor3SearchService, Provider fragmentNavigator, Provider taggingService) {
        this.module = module;
        this.mapService = mapService;
        this.cor3SearchService = cor3SearchService;
        this.fragmentNavigator = fragmentNavigator;
        this.taggingService = taggingService;
    }

    @Override
    public final Object get() {
        MapView2 map = (MapView2) mapService.get();
        PlaceSearchService search = (PlaceSearchService) cor3SearchService.get();
        FragmentNavigator navigator = (FragmentNavigator) fragmentNavigator.get();
        ConnectivityListener tagging = (ConnectivityListener) taggingService.get();
        Objects.requireNonNull(module);
        return new DetailsNavigator(map, search, navigator, tagging);
    }
}
