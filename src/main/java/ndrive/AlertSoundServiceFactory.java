/*
 * Provider of the alert sound service (MapSearchProvider handed to the warning service) from sound, audio,
 * time and route summary: a SpeechEngineRegistry over the device's text-to-speech engine, which takes
 * the sound service for audio focus. The embedded voice engine (NuanceSpeechEngine, from time, audio
 * and sound) is not in the build, so it is not among the engines. Each get builds a new instance.
 */
package ndrive;

import java.util.Collections;
import java.util.Objects;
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
        AudioFocusHelper sound = (AudioFocusHelper) soundService.get();
        Objects.requireNonNull(module);
        return new SpeechEngineRegistry(Collections.<LicenseCallbacks>singletonList(new TextToSpeechEngine(sound)));
    }
}
