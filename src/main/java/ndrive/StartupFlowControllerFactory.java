/*
 * Provider that builds a new StartupFlowController on each get. create takes the module and twelve
 * providers; the first ten feed the controller's constructor in its order: fragment navigator,
 * tagging, route calculation, intents, license, settings provider, map style controller, settings,
 * trial service and the startup step list. Route recovery and place actions come last and are kept
 * here, but the controller's constructor takes neither.
 */
package ndrive;

import com.sysator.common.services.startup.StartupFlowController;
import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.List;
import java.util.Objects;
import javax.inject.Provider;

public final class StartupFlowControllerFactory implements Provider<StartupFlowController> {
    public final AppModule module;
    public final Provider navigatorProvider;
    public final Provider accountProvider;
    public final Provider settingsProvider;
    public final Provider mapNavigatorProvider;
    public final Provider licenseServiceProvider;
    public final Provider onboardingStateProvider;
    public final Provider startupStoreProvider;
    public final Provider configProvider;
    public final Provider mapServiceProvider;
    public final Provider startupStepsProvider;
    public final Provider routeRecoveryProvider;
    public final Provider placeActionsProvider;

    /**
     * The constructor stores each provider without checking it for null, so a null provider fails
     * only when get first calls it.
     */
    public StartupFlowControllerFactory(AppModule module, Provider navigatorProvider, Provider accountProvider, Provider settingsProvider, Provider mapNavigatorProvider, Provider licenseServiceProvider, Provider onboardingStateProvider, Provider startupStoreProvider, Provider configProvider, Provider mapServiceProvider, Provider startupStepsProvider, Provider routeRecoveryProvider, Provider placeActionsProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
        this.mapNavigatorProvider = mapNavigatorProvider;
        this.licenseServiceProvider = licenseServiceProvider;
        this.onboardingStateProvider = onboardingStateProvider;
        this.startupStoreProvider = startupStoreProvider;
        this.configProvider = configProvider;
        this.mapServiceProvider = mapServiceProvider;
        this.startupStepsProvider = startupStepsProvider;
        this.routeRecoveryProvider = routeRecoveryProvider;
        this.placeActionsProvider = placeActionsProvider;
    }

    /**
     * Passes every argument through in the same order to the constructor, so a provider swapped
     * here is swapped in the built controller too.
     */
    public static StartupFlowControllerFactory create(AppModule module, Provider navigatorProvider, Provider accountProvider, Provider settingsProvider, Provider mapNavigatorProvider, Provider licenseServiceProvider, Provider onboardingStateProvider, Provider startupStoreProvider, Provider configProvider, Provider mapServiceProvider, Provider startupStepsProvider, Provider routeRecoveryProvider, Provider placeActionsProvider) {
        return new StartupFlowControllerFactory(module, navigatorProvider, accountProvider, settingsProvider, mapNavigatorProvider, licenseServiceProvider, onboardingStateProvider, startupStoreProvider, configProvider, mapServiceProvider, startupStepsProvider, routeRecoveryProvider, placeActionsProvider);
    }

    /**
     * The suppression covers the cast of the raw provider's value to List<StartupStep>: the list's
     * elements are not checked there, so an element of another type fails only when the flow reads
     * it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final StartupFlowController get() {
        // Each provider is asked once per get, top to bottom, and each value is cast to the type
        // the controller's constructor takes; a provider returning another type fails here with
        // ClassCastException, and one that throws stops the build before the later providers are
        // asked.
        FragmentNavigator navigator = (FragmentNavigator) navigatorProvider.get();
        ConnectivityListener account = (ConnectivityListener) accountProvider.get();
        MapViewController settings = (MapViewController) settingsProvider.get();
        Navigator mapNavigator = (Navigator) mapNavigatorProvider.get();
        LicenseService licenseService = (LicenseService) licenseServiceProvider.get();
        SettingsProvider onboardingState = (SettingsProvider) onboardingStateProvider.get();
        MapRenderer startupStore = (MapRenderer) startupStoreProvider.get();
        Preferences config = (Preferences) configProvider.get();
        ProductLicenseManager mapService = (ProductLicenseManager) mapServiceProvider.get();
        List<StartupStep> startupSteps = (List<StartupStep>) startupStepsProvider.get();
        // The module supplies nothing to the controller and is only checked here, after all ten
        // providers have already run, so a null module still lets them build their values before
        // the NullPointerException.
        Objects.requireNonNull(module);
        // The arguments go in the order they were fetched, which is the constructor's parameter
        // order; a new controller is built on every get, so callers that keep one must hold on to
        // it themselves.
        return new StartupFlowController(navigator, account, settings, mapNavigator, licenseService, onboardingState, startupStore, config, mapService, startupSteps);
    }
}
