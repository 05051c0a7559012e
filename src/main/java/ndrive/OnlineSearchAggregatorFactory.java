/*
 * Provider of two bindings chosen by kind: kind 0 the online search aggregator (SearchSource) from
 * connectivity, location, search client and the four online sources; kind 1 the launch action
 * handler (NavAction) from the place resolver, route calculation, place actions, fragment
 * navigator, intents, tagging and presenter state. Kind 0 builds an OnlineSearchAggregator over
 * the four sources as the search providers (BasePager) they are; kind 1 a NavAction, which takes
 * neither tagging nor presenter state, so those two are not read. Each get builds a new instance;
 * the module is only checked for null, after the providers have been asked.
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.Objects;
import javax.inject.Provider;

public final class OnlineSearchAggregatorFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final int kind;

    public OnlineSearchAggregatorFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 1) {
            PlaceResolver resolver = (PlaceResolver) provider1.get();
            MapViewController routeCalculation = (MapViewController) provider2.get();
            DestinationPresenter placeActions = (DestinationPresenter) provider3.get();
            FragmentNavigator fragmentNavigator = (FragmentNavigator) provider4.get();
            Navigator intentHandler = (Navigator) provider5.get();
            Objects.requireNonNull(module);
            return new NavAction(resolver, routeCalculation, placeActions, fragmentNavigator, intentHandler);
        }
        ConnectivityProvider connectivity = (ConnectivityProvider) provider1.get();
        NavigationState location = (NavigationState) provider2.get();
        ConfigFetcher2 searchClient = (ConfigFetcher2) provider3.get();
        BasePager places = (BasePager) provider4.get();
        BasePager addresses = (BasePager) provider5.get();
        BasePager web = (BasePager) provider6.get();
        BasePager images = (BasePager) provider7.get();
        Objects.requireNonNull(module);
        return new OnlineSearchAggregator(connectivity, location, searchClient, places, addresses, web, images);
    }
}
