/*
 * Builds one of two services from seven injected providers, chosen by kind: kind 0 builds the
 * safety alerts service and every other kind a ScreenCoordinator (the menu navigator). Each get
 * call pulls fresh values from all seven providers and constructs a new instance, so any reuse is
 * up to the providers. The same
 * seven slots hold different types per kind, so they must be wired in the order each branch casts
 * them. The module is only checked for null and is not otherwise used.
 */
package ndrive;

import com.sysator.ui.common.fragments.FragmentNavigator;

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
     * 0 selects the safety alerts service; any other value selects the screen coordinator.
     */
    public final int kind;

    @Override
    public final Object get() {
        switch (kind) {
            // The default label comes first but only catches non-zero kinds; kind 0 leaves the
            // switch and reaches the code below it.
            default: {
                AppModule appModule = this.module;
                FragmentNavigator fragmentNavigator = (FragmentNavigator)provider1.get();
                ConnectivityListener taggingService = (ConnectivityListener)provider2.get();
                Navigator intentHandler = (Navigator)provider3.get();
                KeyboardHelper keyboardHelper = (KeyboardHelper)provider4.get();
                LicenseService licenseService = (LicenseService)provider5.get();
                StoreApi offersService = (StoreApi)provider6.get();
                FileCacheStore helpCenterService = (FileCacheStore)(provider7.get());
                // A null module throws a NullPointerException here, after all seven providers have
                // already been called.
                Objects.requireNonNull(appModule);
                return new ScreenCoordinator(fragmentNavigator, taggingService, intentHandler, keyboardHelper, licenseService, offersService, helpCenterService);
            }
            case 0: 
        }
        AppModule appModule = this.module;
        SafetyCamerasService safetyCamerasService = (SafetyCamerasService)provider1.get();
        SafetyCamerasDownloader safetyCamerasDownloader = (SafetyCamerasDownloader)provider2.get();
        SearchListener safetyCamerasDatabase = (SearchListener)provider3.get();
        MapCenterService mapCenterService = (MapCenterService)provider4.get();
        NavigationState locationService = (NavigationState)provider5.get();
        ResourceProvider unitsFormatter = (ResourceProvider)provider6.get();
        PoiManager routeSummaryFormatter = (PoiManager)(provider7.get());
        Objects.requireNonNull(appModule);
        return new SafetyAlertsService(safetyCamerasService, safetyCamerasDownloader, safetyCamerasDatabase, mapCenterService, locationService, unitsFormatter, routeSummaryFormatter);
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
