/*
 * Provider of the background WDW notifier. Missing product: no implementation exists.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class BackgroundWdwNotifierFactory implements Provider {
    public final AppModule module;
    public final Provider context;
    public final Provider notificationBuilderFactory;
    public final Provider routeCalculationService;
    public final Provider unitsFormatter;

    public BackgroundWdwNotifierFactory(AppModule module, Provider context, Provider notificationBuilderFactory, Provider routeCalculationService, Provider unitsFormatter) {
        this.module = module;
        this.context = context;
        this.notificationBuilderFactory = notificationBuilderFactory;
        this.routeCalculationService = routeCalculationService;
        this.unitsFormatter = unitsFormatter;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("BackgroundWdwNotifierFactory");
    }
}
