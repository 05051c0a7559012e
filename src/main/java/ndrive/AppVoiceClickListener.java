/*
 * Click listener of an app voice row in the automotive voice settings list: stores the row's voice
 * as the selected voice and checks that row at the list position it was built with, as the phone
 * list's VoiceSelectListener does.
 */
package ndrive;

import android.view.View;

public class AppVoiceClickListener implements View.OnClickListener {
    public final VoiceSettingsFragment fragment;
    public final VoiceItem item;
    public final int position;

    public AppVoiceClickListener(VoiceSettingsFragment fragment, VoiceItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.mapViewHolder.settings().voicePreference().set(item.info.id);
        VoiceSettingsFragment.selectVoiceItemAt(fragment, position);
    }
}
