/*
 * Provider of the route calculation service (MapViewController, the route session): a
 * RouteCalculationService over the cor3 session's routing module.
 */
package ndrive;

import javax.inject.Provider;

/**
 * Provider whose get builds a RouteCalculationService; it keeps each dependency provider it is
 * given, in the order that create and the constructor take them.
 */
public final class RouteCalculationServiceFactory implements Provider {
    public final AppModule module;
    public final Provider locationService;
    public final Provider taggingService;
    public final Provider navigationService;
    public final Provider routeSummaryFormatter;
    public final Provider mapService;
    public final Provider cor3Session;
    public final Provider mapStyleController;
    public final Provider rxSchedulers;
    public final Provider settings;

    public RouteCalculationServiceFactory(AppModule module, Provider locationService, Provider taggingService, Provider navigationService, Provider routeSummaryFormatter, Provider mapService, Provider cor3Session, Provider mapStyleController, Provider rxSchedulers, Provider settings) {
        this.module = module;
        this.locationService = locationService;
        this.taggingService = taggingService;
        this.navigationService = navigationService;
        this.routeSummaryFormatter = routeSummaryFormatter;
        this.mapService = mapService;
        this.cor3Session = cor3Session;
        this.mapStyleController = mapStyleController;
        this.rxSchedulers = rxSchedulers;
        this.settings = settings;
    }

    /**
     * Takes the same parameters in the same order as the constructor. All of them are raw
     * Provider, so passing two in swapped places still compiles but wires the wrong dependency.
     */
    public static RouteCalculationServiceFactory create(AppModule module, Provider locationService, Provider taggingService, Provider navigationService, Provider routeSummaryFormatter, Provider mapService, Provider cor3Session, Provider mapStyleController, Provider rxSchedulers, Provider settings) {
        return new RouteCalculationServiceFactory(module, locationService, taggingService, navigationService, routeSummaryFormatter, mapService, cor3Session, mapStyleController, rxSchedulers, settings);
    }

    @Override
    public final Object get() {
        // Each call makes a new service, since nothing is cached here. The four providers
        // themselves, not their values, are handed over in the service constructor's order: cor3
        // session, navigation, summary formatter, then location.
        return new RouteCalculationService(cor3Session, navigationService, routeSummaryFormatter, locationService);
    }
}
