/*
 * Provider of the trial service: a ProductLicenseManager built from the trip (subscription)
 * service, the license service and the offers service, the settings' limit of sessions before the
 * trial info, and the traffic-trial preference group of the stored settings (session count, then
 * the info, last-week, expired, catalog-loaded and branding flags, in the constructor's order).
 * The units formatter provider is kept but not asked. Each get builds a new instance; the module
 * is only checked for null, after the providers have been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class TrialServiceFactory implements Provider {
    public final AppModule module;
    public final Provider tripServiceProvider;
    public final Provider licenseServiceProvider;
    public final Provider unitsFormatterProvider;
    public final Provider settingsProvider;
    public final Provider storedSettingsProvider;
    public final Provider offersServiceProvider;

    public TrialServiceFactory(AppModule module, Provider tripServiceProvider, Provider licenseServiceProvider, Provider unitsFormatterProvider, Provider settingsProvider, Provider storedSettingsProvider, Provider offersServiceProvider) {
        this.module = module;
        this.tripServiceProvider = tripServiceProvider;
        this.licenseServiceProvider = licenseServiceProvider;
        this.unitsFormatterProvider = unitsFormatterProvider;
        this.settingsProvider = settingsProvider;
        this.storedSettingsProvider = storedSettingsProvider;
        this.offersServiceProvider = offersServiceProvider;
    }

    @Override
    public final Object get() {
        SubscriptionManager tripService = (SubscriptionManager) tripServiceProvider.get();
        LicenseService licenseService = (LicenseService) licenseServiceProvider.get();
        Preferences settings = (Preferences) settingsProvider.get();
        SettingsProvider storedSettings = (SettingsProvider) storedSettingsProvider.get();
        StoreApi offersService = (StoreApi) offersServiceProvider.get();
        Objects.requireNonNull(module);
        SettingsProvider.DisplaySettings trial = storedSettings.getTrafficTrial();
        return new ProductLicenseManager(tripService, licenseService, offersService,
                settings.getTrafficTrials().getTrafficTrialsMaxSessionsBeforeInfo(), trial.getTrafficSessionCount(),
                trial.getTrafficInfoShown(), trial.getTrafficLastWeekShown(), trial.getTrafficExpiredShown(),
                trial.getCatalogLoadedOnce(), trial.getBrandingWithTraffic());
    }
}
