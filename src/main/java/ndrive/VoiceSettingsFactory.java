/*
 * Provider of the voice settings: each get builds a new VoiceSettings from the app settings, the
 * units formatter and the voice service; the module is only checked for null, after every provider
 * has been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class VoiceSettingsFactory implements Provider {
    public final AppModule module;
    public final Provider settingsProvider;
    public final Provider unitsFormatterProvider;
    public final Provider voiceServiceProvider;

    public VoiceSettingsFactory(AppModule module, Provider settingsProvider, Provider unitsFormatterProvider, Provider voiceServiceProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.unitsFormatterProvider = unitsFormatterProvider;
        this.voiceServiceProvider = voiceServiceProvider;
    }

    @Override
    public final Object get() {
        Preferences settings = (Preferences) settingsProvider.get();
        ResourceProvider unitsFormatter = (ResourceProvider) unitsFormatterProvider.get();
        VoiceService voiceService = (VoiceService) voiceServiceProvider.get();
        Objects.requireNonNull(module);
        return new VoiceSettings(settings, unitsFormatter, voiceService);
    }
}
