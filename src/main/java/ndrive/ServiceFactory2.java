/*
 * Builds a new AdsManager2 on each get by pulling one value from each of eight injected providers.
 * The module is only null-checked. The SettingsProvider is unwrapped with getAdsSession before being
 * passed on, so AdsManager2 receives the settings rather than the provider.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class ServiceFactory2 implements Provider {
    public final AppModule module;
    public final Provider<Preferences> appSettingsProvider;
    public final Provider<ConnectivityProvider> connectivityProvider;
    public final Provider<SettingsProvider> settingsProvider;
    public final Provider<LicenseService2> licenseServiceProvider;
    public final Provider<SessionFactory> sessionFactoryProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<ConnectivityListener> connectivityListenerProvider;
    public final Provider<SessionStore> sessionStoreProvider;

    /**
     * Takes the module plus eight providers; none of the providers is called until get.
     */
    public ServiceFactory2(AppModule module, Provider<Preferences> appSettingsProvider, Provider<ConnectivityProvider> connectivityProvider, Provider<SettingsProvider> settingsProvider, Provider<LicenseService2> licenseServiceProvider, Provider<SessionFactory> sessionFactoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<ConnectivityListener> connectivityListenerProvider, Provider<SessionStore> sessionStoreProvider) {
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
        Preferences mapConfig = this.appSettingsProvider.get();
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
        return new AdsManager2(mapConfig, exchange, settings.getAdsSession(), credentialStorageFactory, registryFactory, retryHandler, response, path);
    }
}
