/*
 * Provider of the downloads service (DownloadQueue): a DownloadQueueManager over the context, the network
 * monitor (the connectivity provider is one), the licence service, the maps catalog, the API client, the
 * offers, the storage, with MainActivity as the foreground activity and the background downloads service.
 */
package ndrive;

import android.content.Context;

import com.sysator.common.services.notification.BackgroundDownloadsAndroidService;
import com.sysator.ui.main_activity.MainActivity;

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
        NetworkMonitor networkMonitor = (NetworkMonitor) connectivityMonitor.get();
        // guess: background downloads allowed (the manifest's background downloads service; the flag is not read).
        return new DownloadQueueManager((Context) context.get(), networkMonitor, (LicenseService) licenseService.get(),
                (SettingsStore) mapsCatalog.get(), (CoreServiceProvider) apiClient.get(), (StoreApi) offersService.get(),
                (StorageState) storage.get(), networkMonitor, true, MainActivity.class, BackgroundDownloadsAndroidService.class);
    }
}
