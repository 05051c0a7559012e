/*
 * Provider of the background WDW notifier: a BackgroundWdwDetector over the WDW session, which is all
 * that stopDetection needs. Each get builds a new instance.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class BackgroundWdwNotifierFactory implements Provider {
    public final AppModule module;
    public final Provider context;
    public final Provider notificationBuilderFactory;
    public final Provider routeCalculationService;
    public final Provider unitsFormatter;
    public final Provider wdwSession;

    public BackgroundWdwNotifierFactory(AppModule module, Provider context, Provider notificationBuilderFactory, Provider routeCalculationService, Provider unitsFormatter, Provider wdwSession) {
        this.module = module;
        this.context = context;
        this.notificationBuilderFactory = notificationBuilderFactory;
        this.routeCalculationService = routeCalculationService;
        this.unitsFormatter = unitsFormatter;
        this.wdwSession = wdwSession;
    }

    @Override
    public final Object get() {
        MonitoringPresenter session = (MonitoringPresenter) wdwSession.get();
        Objects.requireNonNull(module);
        return new BackgroundWdwDetector(session);
    }
}
