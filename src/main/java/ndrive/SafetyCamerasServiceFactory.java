/*
 * Provider of the safety cameras service: each get builds a new SafetyCamerasService from the
 * context, the maps store, the app settings, navigation, remote config and the schedulers, in that
 * order; the module is only checked for null, after every provider has been asked.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class SafetyCamerasServiceFactory implements Provider {
    public final AppModule module;
    public final Provider contextProvider;
    public final Provider storeServiceProvider;
    public final Provider settingsProvider;
    public final Provider navigationProvider;
    public final Provider remoteConfigProvider;
    public final Provider schedulersProvider;

    public SafetyCamerasServiceFactory(AppModule module, Provider contextProvider, Provider storeServiceProvider, Provider settingsProvider, Provider navigationProvider, Provider remoteConfigProvider, Provider schedulersProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeServiceProvider = storeServiceProvider;
        this.settingsProvider = settingsProvider;
        this.navigationProvider = navigationProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        LicenseService2 storeService = (LicenseService2) storeServiceProvider.get();
        Preferences settings = (Preferences) settingsProvider.get();
        NavigationController navigation = (NavigationController) navigationProvider.get();
        SessionManager remoteConfig = (SessionManager) remoteConfigProvider.get();
        SettingsProvider schedulers = (SettingsProvider) schedulersProvider.get();
        Objects.requireNonNull(module);
        return new SafetyCamerasService(context, storeService, settings, navigation, remoteConfig, schedulers);
    }
}
