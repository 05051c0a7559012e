/*
 * Provider of the updates service (UpdateRepository): get builds an UpdatesVerifier from the app
 * settings (the rxSchedulers binding is the SettingsProvider), WorkManager and the licence service.
 * The other inputs (boot service, connectivity, maps catalog, tagging, notifications) are kept as
 * Dagger hands them; no member the callers use needs them.
 */
package ndrive;

import androidx.work.WorkManager;

import javax.inject.Provider;

public final class UpdatesServiceFactory implements Provider {
    public final AppModule module;
    public final Provider context;
    public final Provider workScheduler;
    public final Provider bootService;
    public final Provider rxSchedulers;
    public final Provider connectivityMonitor;
    public final Provider mapsCatalog;
    public final Provider licenseService;
    public final Provider taggingService;
    public final Provider notificationManagerFactory;
    public final Provider notificationChannels;

    public UpdatesServiceFactory(AppModule module, Provider context, Provider workScheduler, Provider bootService, Provider rxSchedulers, Provider connectivityMonitor, Provider mapsCatalog, Provider licenseService, Provider taggingService, Provider notificationManagerFactory, Provider notificationChannels) {
        this.module = module;
        this.context = context;
        this.workScheduler = workScheduler;
        this.bootService = bootService;
        this.rxSchedulers = rxSchedulers;
        this.connectivityMonitor = connectivityMonitor;
        this.mapsCatalog = mapsCatalog;
        this.licenseService = licenseService;
        this.taggingService = taggingService;
        this.notificationManagerFactory = notificationManagerFactory;
        this.notificationChannels = notificationChannels;
    }

    public static UpdatesServiceFactory create(AppModule module, Provider context, Provider workScheduler, Provider bootService, Provider rxSchedulers, Provider connectivityMonitor, Provider mapsCatalog, Provider licenseService, Provider taggingService, Provider notificationManagerFactory, Provider notificationChannels) {
        return new UpdatesServiceFactory(module, context, workScheduler, bootService, rxSchedulers, connectivityMonitor, mapsCatalog, licenseService, taggingService, notificationManagerFactory, notificationChannels);
    }

    @Override
    public final Object get() {
        return new UpdatesVerifier((SettingsProvider) rxSchedulers.get(), (WorkManager) workScheduler.get(), (LicenseService) licenseService.get());
    }
}
