/*
 * Provider of the data update service: each get builds a new DataUpdateService from connectivity,
 * the account api, the downloads queue, storage, the schedulers and the app settings, in that order;
 * the module is only checked for null, after every provider has been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class DataUpdateServiceFactory implements Provider {
    public final AppModule module;
    public final Provider connectivityProvider;
    public final Provider accountApiProvider;
    public final Provider downloadsProvider;
    public final Provider storageProvider;
    public final Provider schedulersProvider;
    public final Provider settingsProvider;

    public DataUpdateServiceFactory(AppModule module, Provider connectivityProvider, Provider accountApiProvider, Provider downloadsProvider, Provider storageProvider, Provider schedulersProvider, Provider settingsProvider) {
        this.module = module;
        this.connectivityProvider = connectivityProvider;
        this.accountApiProvider = accountApiProvider;
        this.downloadsProvider = downloadsProvider;
        this.storageProvider = storageProvider;
        this.schedulersProvider = schedulersProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        ConnectivityProvider connectivity = (ConnectivityProvider) connectivityProvider.get();
        ServiceHolder accountApi = (ServiceHolder) accountApiProvider.get();
        DownloadQueue downloads = (DownloadQueue) downloadsProvider.get();
        StorageState storage = (StorageState) storageProvider.get();
        SettingsProvider schedulers = (SettingsProvider) schedulersProvider.get();
        Preferences settings = (Preferences) settingsProvider.get();
        Objects.requireNonNull(module);
        return new DataUpdateService(connectivity, accountApi, downloads, storage, schedulers, settings);
    }
}
