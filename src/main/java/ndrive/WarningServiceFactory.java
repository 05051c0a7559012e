/*
 * Provider of the warning service: a TtsVoiceManager built from the context, the route summary
 * formatter (the speech engine), the alert sound service (the local voice store), the audio
 * service (licensing and file paths) and the device info (locale changes), plus three settings:
 * the Android default voice, the stored voice preference of the units formatter's audio group and
 * the flag that makes the voice follow language changes. Each get builds a new instance; the
 * module is only checked for null, after the providers have been asked.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class WarningServiceFactory implements Provider {
    public final AppModule module;
    public final Provider contextProvider;
    public final Provider routeSummaryFormatterProvider;
    public final Provider alertSoundServiceProvider;
    public final Provider deviceInfoServiceProvider;
    public final Provider unitsFormatterProvider;
    public final Provider settingsProvider;
    public final Provider audioServiceProvider;

    public WarningServiceFactory(AppModule module, Provider contextProvider, Provider routeSummaryFormatterProvider, Provider alertSoundServiceProvider, Provider deviceInfoServiceProvider, Provider unitsFormatterProvider, Provider settingsProvider, Provider audioServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.routeSummaryFormatterProvider = routeSummaryFormatterProvider;
        this.alertSoundServiceProvider = alertSoundServiceProvider;
        this.deviceInfoServiceProvider = deviceInfoServiceProvider;
        this.unitsFormatterProvider = unitsFormatterProvider;
        this.settingsProvider = settingsProvider;
        this.audioServiceProvider = audioServiceProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        PoiManager routeSummaryFormatter = (PoiManager) routeSummaryFormatterProvider.get();
        MapSearchProvider alertSoundService = (MapSearchProvider) alertSoundServiceProvider.get();
        ClockFormatSettings deviceInfoService = (ClockFormatSettings) deviceInfoServiceProvider.get();
        ResourceProvider unitsFormatter = (ResourceProvider) unitsFormatterProvider.get();
        Preferences settings = (Preferences) settingsProvider.get();
        FallbackStorage audioService = (FallbackStorage) audioServiceProvider.get();
        Objects.requireNonNull(module);
        Preferences.ModeOptions voiceOptions = settings.getRegionCode();
        return new TtsVoiceManager(context, routeSummaryFormatter, alertSoundService, audioService, deviceInfoService,
                voiceOptions.getVoiceAndroidDefaultVoice(), unitsFormatter.getAudio().getSoundIcon(), voiceOptions.isVoiceUpdateWhenLanguageChanges());
    }
}
