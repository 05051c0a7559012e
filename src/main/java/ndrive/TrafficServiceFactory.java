/*
 * Provider of the traffic service (MapTitled): UploadCacheManager, which has the engine log GPS
 * probes while navigating and uploads the probe files (started at boot only when probes are
 * enabled; the about screen shows its session id as title). Navigation, connectivity, the maps
 * catalog (user id), the api client and storage go to it as they are; the app's resources
 * (appEventBus, a ResourceReader) give its upload server, position distance and retry delay.
 */
package ndrive;

import com.sysator.oimapas.R;

import java.util.Objects;
import javax.inject.Provider;

public final class TrafficServiceFactory implements Provider {
    /** guess: how many points the engine puts in one probe file, and how many ready files are kept; not in the code. */
    public static final int PROBE_BATCH_SIZE = 100;
    public static final int MAX_PROBE_FILES = 100;

    public final AppModule module;
    public final Provider navigationService;
    public final Provider connectivityMonitor;
    public final Provider mapsCatalog;
    public final Provider apiClient;
    public final Provider storage;
    public final Provider appEventBus;

    public TrafficServiceFactory(AppModule module, Provider navigationService, Provider connectivityMonitor, Provider mapsCatalog, Provider apiClient, Provider storage, Provider appEventBus) {
        this.module = module;
        this.navigationService = navigationService;
        this.connectivityMonitor = connectivityMonitor;
        this.mapsCatalog = mapsCatalog;
        this.apiClient = apiClient;
        this.storage = storage;
        this.appEventBus = appEventBus;
    }

    @Override
    public final Object get() {
        CursorReader resources = (CursorReader) appEventBus.get();
        Objects.requireNonNull(module);
        // guess: the INES server (read nowhere else) takes the probes; the manager appends "/index.php".
        String url = resources.getString(R.string.moca_ines_api_url);
        String baseUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        // guess: the traffic position distance and connection check timeout (read nowhere else) are the
        // logger's distance and the offline retry delay.
        return new UploadCacheManager((NavigationController) navigationService.get(), (ConnectivityProvider) connectivityMonitor.get(),
                (SettingsStore) mapsCatalog.get(), (CoreServiceProvider) apiClient.get(), (StorageState) storage.get(), baseUrl,
                resources.getInt(R.integer.moca_traffic_update_position_distance),
                resources.getInt(R.integer.moca_traffic_connection_state_check_timeout), PROBE_BATCH_SIZE, MAX_PROBE_FILES);
    }
}
