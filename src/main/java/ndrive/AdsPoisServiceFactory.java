/*
 * Provider of the ads-POI service (Releasable): an AdsPoisLineController over the no-ads
 * repository (ads are not served, so the ads config service is not read), the map service, the
 * map center service as its map callbacks, the storage service and the API client. Its switch and
 * scalars are the settings' online POIs values: enabled, refresh distance (distance), POI limit
 * (radius), pin scale (zoom level) and debounce seconds (throttle). The POI stats range and
 * display config are left null (no source among these providers), so the stats step does not
 * run; the remote config and the tagger are not read. Each get builds a new instance; the module
 * is only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class AdsPoisServiceFactory implements Provider {
    public final AppModule module;
    public final Provider adsConfigService;
    public final Provider mapService;
    public final Provider mapCenterService;
    public final Provider settings;
    public final Provider storage;
    public final Provider apiClient;
    public final Provider remoteConfig;
    public final Provider adsPoisTagger;

    public AdsPoisServiceFactory(AppModule module, Provider adsConfigService, Provider mapService, Provider mapCenterService, Provider settings, Provider storage, Provider apiClient, Provider remoteConfig, Provider adsPoisTagger) {
        this.module = module;
        this.adsConfigService = adsConfigService;
        this.mapService = mapService;
        this.mapCenterService = mapCenterService;
        this.settings = settings;
        this.storage = storage;
        this.apiClient = apiClient;
        this.remoteConfig = remoteConfig;
        this.adsPoisTagger = adsPoisTagger;
    }

    @Override
    public final Object get() {
        MapView2 map = (MapView2) mapService.get();
        MapCenterService callbacks = (MapCenterService) mapCenterService.get();
        Preferences.DisplayOptions pois = ((Preferences) settings.get()).getSafetySettings();
        MapManager store = (MapManager) storage.get();
        CoreServiceProvider api = (CoreServiceProvider) apiClient.get();
        Objects.requireNonNull(module);
        return new AdsPoisLineController(new NoAdsPoiRepository(), pois.isOnlinePoisEnabled(), map, callbacks,
                pois.getOnlinePoisDistance(), pois.getOnlinePoisRadius(), pois.getOnlinePoisZoomLevel(), pois.getOnlinePoisThrottle(),
                store, api, null, null, null);
    }
}
