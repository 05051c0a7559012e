/*
 * The voice settings the component shares (voiceSettingsProvider): built by VoiceSettingsFactory
 * from the app settings, the units formatter and the voice service; the boot sequence receives it.
 * Not SettingsProvider.VoiceSettings. No caller reads a member of it yet, so it holds only what it
 * is built from.
 */
package ndrive;

public final class VoiceSettings {
    public final Preferences settings;
    public final ResourceProvider unitsFormatter;
    public final VoiceService voiceService;

    public VoiceSettings(Preferences settings, ResourceProvider unitsFormatter, VoiceService voiceService) {
        this.settings = settings;
        this.unitsFormatter = unitsFormatter;
        this.voiceService = voiceService;
    }
}
