/*
 * Provider of the WDW service (ItemListView). Missing mapping: its implementation WdwWarningPresenter takes
 * a warnings repository, preferences and a sound player that these providers do not name.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class WdwServiceFactory implements Provider {
    public final AppModule module;
    public final Provider context;
    public final Provider wdwSession;
    public final Provider navigationService;
    public final Provider rxSchedulers;
    public final Provider remoteConfig;
    public final Provider unitsFormatter;
    public final Provider routeSummaryFormatter;
    public final Provider fragmentNavigator;
    public final Provider safetyAlerts;

    public WdwServiceFactory(AppModule module, Provider context, Provider wdwSession, Provider navigationService, Provider rxSchedulers, Provider remoteConfig, Provider unitsFormatter, Provider routeSummaryFormatter, Provider fragmentNavigator, Provider safetyAlerts) {
        this.module = module;
        this.context = context;
        this.wdwSession = wdwSession;
        this.navigationService = navigationService;
        this.rxSchedulers = rxSchedulers;
        this.remoteConfig = remoteConfig;
        this.unitsFormatter = unitsFormatter;
        this.routeSummaryFormatter = routeSummaryFormatter;
        this.fragmentNavigator = fragmentNavigator;
        this.safetyAlerts = safetyAlerts;
    }

    public static WdwServiceFactory create(AppModule module, Provider context, Provider wdwSession, Provider navigationService, Provider rxSchedulers, Provider remoteConfig, Provider unitsFormatter, Provider routeSummaryFormatter, Provider fragmentNavigator, Provider safetyAlerts) {
        return new WdwServiceFactory(module, context, wdwSession, navigationService, rxSchedulers, remoteConfig, unitsFormatter, routeSummaryFormatter, fragmentNavigator, safetyAlerts);
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("WdwServiceFactory");
    }
}
