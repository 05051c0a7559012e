/*
 * The data update service the component shares (dataUpdateServiceProvider): built by
 * DataUpdateServiceFactory from connectivity, the account api, the downloads queue, storage, the
 * schedulers and the app settings; the boot sequence, the AIDL service, the map updates presenter
 * and the data update startup step receive it. No caller reads a member of it yet, so it holds only
 * what it is built from.
 */
package ndrive;

public final class DataUpdateService {
    public final ConnectivityProvider connectivity;
    public final ServiceHolder accountApi;
    public final DownloadQueue downloads;
    public final StorageState storage;
    public final SettingsProvider schedulers;
    public final Preferences settings;

    public DataUpdateService(ConnectivityProvider connectivity, ServiceHolder accountApi, DownloadQueue downloads, StorageState storage, SettingsProvider schedulers, Preferences settings) {
        this.connectivity = connectivity;
        this.accountApi = accountApi;
        this.downloads = downloads;
        this.storage = storage;
        this.schedulers = schedulers;
        this.settings = settings;
    }

    /**
     * Run once by the boot sequence (InitTask).
     * Nothing to start: the service holds only what it is built from, and no member of it needs
     * anything set up first.
     */
    public final void init() {
    }
}
