/*
 * Provider of the maps store (LicenseService2 = LicenseManager) from sixteen providers. Missing pieces: the
 * manager also takes offer sources, allowed signatures, the storage dir and two flags that none
 * of these providers gives; licence inputs are not guessed, so no store is built.
 * get fails loudly until the product is written.
 */
package ndrive;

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
        throw new UnsupportedOperationException("StoreServiceFactory");
    }
}
