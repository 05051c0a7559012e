/*
 * Provider of the maps catalog (SettingsStore) from cor3 client, API, schedulers, settings, user account,
 * lifecycle, device info, refresh notifier and storage. Missing product: no SettingsStore
 * implementation is built from these.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class MapsCatalogFactory implements Provider {
    public final AppModule module;
    public final Provider cor3Client;
    public final Provider apiClient;
    public final Provider rxSchedulers;
    public final Provider settings;
    public final Provider userAccount;
    public final Provider appLifecycle;
    public final Provider deviceInfo;
    public final Provider refreshNotifier;
    public final Provider storage;

    public MapsCatalogFactory(AppModule module, Provider cor3Client, Provider apiClient, Provider rxSchedulers, Provider settings, Provider userAccount, Provider appLifecycle, Provider deviceInfo, Provider refreshNotifier, Provider storage) {
        this.module = module;
        this.cor3Client = cor3Client;
        this.apiClient = apiClient;
        this.rxSchedulers = rxSchedulers;
        this.settings = settings;
        this.userAccount = userAccount;
        this.appLifecycle = appLifecycle;
        this.deviceInfo = deviceInfo;
        this.refreshNotifier = refreshNotifier;
        this.storage = storage;
    }

    public static MapsCatalogFactory create(AppModule module, Provider cor3Client, Provider apiClient, Provider rxSchedulers, Provider settings, Provider userAccount, Provider appLifecycle, Provider deviceInfo, Provider refreshNotifier, Provider storage) {
        return new MapsCatalogFactory(module, cor3Client, apiClient, rxSchedulers, settings, userAccount, appLifecycle, deviceInfo, refreshNotifier, storage);
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("MapsCatalogFactory");
    }
}
