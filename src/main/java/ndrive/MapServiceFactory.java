/*
 * Provider of the map service (MapView2) from cor3 client, display, units, schedulers, audio, settings,
 * navigation and voice. Missing mapping: its one implementation, MapPresenter, takes 23
 * parameters that these eight providers do not fill.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class MapServiceFactory implements Provider {
    public final AppModule module;
    public final Provider cor3Client;
    public final Provider displayService;
    public final Provider unitsFormatter;
    public final Provider rxSchedulers;
    public final Provider audioService;
    public final Provider settings;
    public final Provider navigationService;
    public final Provider voiceService;

    public MapServiceFactory(AppModule module, Provider cor3Client, Provider displayService, Provider unitsFormatter, Provider rxSchedulers, Provider audioService, Provider settings, Provider navigationService, Provider voiceService) {
        this.module = module;
        this.cor3Client = cor3Client;
        this.displayService = displayService;
        this.unitsFormatter = unitsFormatter;
        this.rxSchedulers = rxSchedulers;
        this.audioService = audioService;
        this.settings = settings;
        this.navigationService = navigationService;
        this.voiceService = voiceService;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("MapServiceFactory");
    }
}
