/*
 * Builds a new AdsManager2 on each get by pulling one value from each of eight injected providers.
 * The module is only null-checked. The SettingsProvider is unwrapped with getSettings before being
 * passed on, so AdsManager2 receives the settings rather than the provider.
 */
package ndrive;

import java.util.Objects;

public final class ServiceFactory2 implements Provider2 {
    public final AppModule module;
    public final Provider2<AppSettings> appSettingsProvider;
    public final Provider2<ConnectivityProvider> connectivityProvider;
    public final Provider2<SettingsProvider> settingsProvider;
    public final Provider2<LicenseService2> licenseServiceProvider;
    public final Provider2<SessionFactory> sessionFactoryProvider;
    public final Provider2<SessionManager> sessionManagerProvider;
    public final Provider2<ConnectivityListener> connectivityListenerProvider;
    public final Provider2<SessionStore> sessionStoreProvider;

    /**
     * Takes the module plus eight providers; none of the providers is called until get.
     */
    public ServiceFactory2(AppModule module, Provider2<AppSettings> appSettingsProvider, Provider2<ConnectivityProvider> connectivityProvider, Provider2<SettingsProvider> settingsProvider, Provider2<LicenseService2> licenseServiceProvider, Provider2<SessionFactory> sessionFactoryProvider, Provider2<SessionManager> sessionManagerProvider, Provider2<ConnectivityListener> connectivityListenerProvider, Provider2<SessionStore> sessionStoreProvider) {
        this.module = module;
        this.appSettingsProvider = appSettingsProvider;
        this.connectivityProvider = connectivityProvider;
        this.settingsProvider = settingsProvider;
        this.licenseServiceProvider = licenseServiceProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.connectivityListenerProvider = connectivityListenerProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public final Object get() {
        // Every provider is asked on each call, in field order, before the module check. A null
        // module therefore throws only after all of them have run.
        AppModule appModule = module;
        AppSettings mapConfig = this.appSettingsProvider.get();
        ConnectivityProvider exchange = this.connectivityProvider.get();
        SettingsProvider settings = this.settingsProvider.get();
        LicenseService2 credentialStorageFactory = this.licenseServiceProvider.get();
        SessionFactory registryFactory = this.sessionFactoryProvider.get();
        SessionManager retryHandler = this.sessionManagerProvider.get();
        ConnectivityListener response = this.connectivityListenerProvider.get();
        SessionStore path = this.sessionStoreProvider.get();

        Objects.requireNonNull(appModule);
        // Argument order matters: app settings, connectivity provider, settings, license service,
        // session factory, session manager, connectivity listener, session store.
        return new AdsManager2(mapConfig, exchange, settings.getSettings(), credentialStorageFactory, registryFactory, retryHandler, response, path);
    }
}
