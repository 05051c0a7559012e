/*
 * Provider of the downloads service (DownloadQueue). Missing mapping: DownloadQueueManager's network monitor,
 * background flag and service class have no source among these providers.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class DownloadsServiceFactory implements Provider {
    public final AppModule module;
    public final Provider context;
    public final Provider connectivityMonitor;
    public final Provider licenseService;
    public final Provider mapsCatalog;
    public final Provider apiClient;
    public final Provider offersService;
    public final Provider storage;
    public final Provider taggingService;
    public final Provider settings;
    public final Provider notificationBuilderFactory;

    public DownloadsServiceFactory(AppModule module, Provider context, Provider connectivityMonitor, Provider licenseService, Provider mapsCatalog, Provider apiClient, Provider offersService, Provider storage, Provider taggingService, Provider settings, Provider notificationBuilderFactory) {
        this.module = module;
        this.context = context;
        this.connectivityMonitor = connectivityMonitor;
        this.licenseService = licenseService;
        this.mapsCatalog = mapsCatalog;
        this.apiClient = apiClient;
        this.offersService = offersService;
        this.storage = storage;
        this.taggingService = taggingService;
        this.settings = settings;
        this.notificationBuilderFactory = notificationBuilderFactory;
    }

    public static DownloadsServiceFactory create(AppModule module, Provider context, Provider connectivityMonitor, Provider licenseService, Provider mapsCatalog, Provider apiClient, Provider offersService, Provider storage, Provider taggingService, Provider settings, Provider notificationBuilderFactory) {
        return new DownloadsServiceFactory(module, context, connectivityMonitor, licenseService, mapsCatalog, apiClient, offersService, storage, taggingService, settings, notificationBuilderFactory);
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DownloadsServiceFactory");
    }
}
