/*
 * Provider of the alert sound service (MapSearchProvider handed to the warning service) from sound, audio,
 * time and route summary. Missing product: no MapSearchProvider implementation exists.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class AlertSoundServiceFactory implements Provider {
    public final AppModule module;
    public final Provider soundService;
    public final Provider audioService;
    public final Provider timeService;
    public final Provider routeSummaryFormatter;

    public AlertSoundServiceFactory(AppModule module, Provider soundService, Provider audioService, Provider timeService, Provider routeSummaryFormatter) {
        this.module = module;
        this.soundService = soundService;
        this.audioService = audioService;
        this.timeService = timeService;
        this.routeSummaryFormatter = routeSummaryFormatter;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AlertSoundServiceFactory");
    }
}
