/*
 * Click listener of a system (TTS) voice row in the automotive voice settings list; selecting it
 * works as for an app voice: the voice id is stored and the row is checked.
 */
package ndrive;

public final class SystemVoiceClickListener extends AppVoiceClickListener {

    public SystemVoiceClickListener(VoiceSettingsFragment fragment, VoiceItem item, int position) {
        super(fragment, item, position);
    }
}
