/*
 * Provider of the maps store (LicenseService2 = LicenseManager) from sixteen providers, handed over in the
 * order the manager takes them (the engine session gives its billing API). The offer sources are the bundled
 * packages (ResourceRegistry), the bound storage id is the "ines" last licensed bundle id, and the licence files
 * are deleted on error as the settings say.
 */
package ndrive;

import com.sysator.common.services.extension_files.ExtensionFilesManager;

import javax.inject.Provider;

public final class StoreServiceFactory implements Provider {
    public final AppModule module;
    public final Provider languageService;
    public final Provider extensionFilesManager;
    public final Provider mapsCatalog;
    public final Provider userAccount;
    public final Provider apiClient;
    public final Provider rxSchedulers;
    public final Provider storage;
    public final Provider cor3Session;
    public final Provider warningService;
    public final Provider audioService;
    public final Provider connectivityMonitor;
    public final Provider storeConfiguration;
    public final Provider timeService;
    public final Provider deviceInfo;
    public final Provider appLifecycle;
    public final Provider settings;

    public StoreServiceFactory(AppModule module, Provider languageService, Provider extensionFilesManager, Provider mapsCatalog, Provider userAccount, Provider apiClient, Provider rxSchedulers, Provider storage, Provider cor3Session, Provider warningService, Provider audioService, Provider connectivityMonitor, Provider storeConfiguration, Provider timeService, Provider deviceInfo, Provider appLifecycle, Provider settings) {
        this.module = module;
        this.languageService = languageService;
        this.extensionFilesManager = extensionFilesManager;
        this.mapsCatalog = mapsCatalog;
        this.userAccount = userAccount;
        this.apiClient = apiClient;
        this.rxSchedulers = rxSchedulers;
        this.storage = storage;
        this.cor3Session = cor3Session;
        this.warningService = warningService;
        this.audioService = audioService;
        this.connectivityMonitor = connectivityMonitor;
        this.storeConfiguration = storeConfiguration;
        this.timeService = timeService;
        this.deviceInfo = deviceInfo;
        this.appLifecycle = appLifecycle;
        this.settings = settings;
    }

    public static StoreServiceFactory create(AppModule module, Provider languageService, Provider extensionFilesManager, Provider mapsCatalog, Provider userAccount, Provider apiClient, Provider rxSchedulers, Provider storage, Provider cor3Session, Provider warningService, Provider audioService, Provider connectivityMonitor, Provider storeConfiguration, Provider timeService, Provider deviceInfo, Provider appLifecycle, Provider settings) {
        return new StoreServiceFactory(module, languageService, extensionFilesManager, mapsCatalog, userAccount, apiClient, rxSchedulers, storage, cor3Session, warningService, audioService, connectivityMonitor, storeConfiguration, timeService, deviceInfo, appLifecycle, settings);
    }

    @Override
    public final Object get() {
        Preferences settings = (Preferences) this.settings.get();
        SettingsProvider.MapSettings ines = ((SettingsProvider) rxSchedulers.get()).getLicenseInfo();
        // guess: the allowed signature ids (the maker's signing certificates) are not in the code, so the list
        // is empty; the licence itself must still pass the licensing library (whose stand-in refuses).
        // The storage dir and the verbose flag are not read by the manager.
        return new LicenseManager((LicensingService2) languageService.get(), (ExtensionFilesManager) extensionFilesManager.get(),
                (SettingsStore) mapsCatalog.get(), (ProductStore) userAccount.get(), (CoreServiceProvider) apiClient.get(),
                (StorageState) storage.get(), ((MapServices) cor3Session.get()).billingApi(), (CacheManager) warningService.get(),
                (FallbackStorage) audioService.get(), (ConnectivityProvider) connectivityMonitor.get(),
                (SignatureVerifier) storeConfiguration.get(), (EpaContentIndex) timeService.get(),
                (ClockFormatSettings) deviceInfo.get(), (NamedRefreshable) appLifecycle.get(), ResourceRegistry.resources,
                ines.getLastLicensedBundleId(), java.util.Collections.<String>emptyList(), null,
                settings.getAudioSettings().isAuthenticationDeleteLicenseFileOnError(), false);
    }
}
