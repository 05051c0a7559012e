/*
 * Provider of the ads-POI service (Releasable). Missing mapping: AdsPoisLineController's scalar settings have
 * no source among these providers.
 * get fails loudly until the product is written.
 */
package ndrive;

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
        throw new UnsupportedOperationException("AdsPoisServiceFactory");
    }
}
