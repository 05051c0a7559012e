/*
 * A voice as the voice settings list shows it: the voice's info, and as description the name of
 * its language in the device's language (for example "English (United States)"), or an empty
 * text when the voice has no locale.
 */
package ndrive;

public final class VoiceItem {
    public final VoiceInfo info;
    /** info under the name the voice settings screen reads it by. */
    public final VoiceInfo voice;

    public VoiceItem(VoiceInfo info) {
        this.info = info;
        this.voice = info;
    }

    public String getDescription() {
        return info.locale != null ? info.locale.getDisplayName() : "";
    }
}
