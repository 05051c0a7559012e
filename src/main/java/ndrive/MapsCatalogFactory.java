/*
 * Provider of the maps catalog (SettingsStore): the device registration, DeviceRegistrationClient, over the
 * cor3 client, the API client, the lifecycle (its identifier), the locale, the storage and the "ines" licence
 * stores of the persistent settings (rxSchedulers). The registration server can't be had: RegistrationServer
 * (stubs/) refuses. The user account and the refresh notifier are not used.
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
        Preferences settings = (Preferences) this.settings.get();
        SettingsProvider.MapSettings ines = ((SettingsProvider) rxSchedulers.get()).getLicenseInfo();
        Preferences.ActionOptions authentication = settings.getAudioSettings();
        // guess: the registration's uid is the ines uid (as WebApiClient's); no push token source is in the code (push
        // is off), so the push token is empty;
        // token -> idStore, last GPU extension -> ownerStore, activation code -> extraStore (the serial),
        // last device information -> serialStore (nothing reads it).
        return new DeviceRegistrationClient(settings.getEndpoints().getInesUid(), (UpdateService) cor3Client.get(),
                (CoreServiceProvider) apiClient.get(), new RegistrationServer(), (NamedRefreshable) appLifecycle.get(),
                (ClockFormatSettings) deviceInfo.get(), () -> "", (StorageState) storage.get(),
                authentication.isAuthenticationActivationCodeEnabled(), authentication.isAuthenticationUseActivationCodeFile(),
                ines.getLastDeviceInformation(), ines.getToken(), ines.getLastGpuExtension(), ines.getActivationCode());
    }
}
