/*
 * Click listener of a system (TTS) voice row in the voice settings list; selecting it works as for
 * an app voice: the voice id is stored and the row's radio button is ticked.
 */
package ndrive;

import com.sysator.ui.settings.VoiceSettingsFragment;

public final class SystemVoiceSelectListener extends VoiceSelectListener {

    public SystemVoiceSelectListener(VoiceSettingsFragment fragment, VoiceItem item, int position) {
        super(fragment, item, position);
    }
}
