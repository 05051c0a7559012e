/*
 * Click listener of an app voice row in the voice settings list: stores the row's voice as the
 * selected voice and ticks that row's radio button at the list index the row was built with.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.settings.VoiceSettingsFragment;

public class VoiceSelectListener implements View.OnClickListener {
    public final VoiceSettingsFragment fragment;
    public final VoiceItem item;
    public final int position;

    public VoiceSelectListener(VoiceSettingsFragment fragment, VoiceItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.mapViewHolder.settings().voicePreference().set(item.voice.id);
        VoiceSettingsFragment.selectVoiceRadio(fragment, position);
    }
}
