/*
 * Receives each change signal of the voice list and has the voice settings screen rebuild its rows
 * (onSettingsLoaded). The int is the code the screen passes with itself; there is one action.
 */
package ndrive;

import com.sysator.ui.settings.VoiceSettingsFragment;

public final class ListChangeConsumer implements Consumer<Object> {
    public final VoiceSettingsFragment fragment;
    public final int kind;

    public ListChangeConsumer(VoiceSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object change) {
        fragment.onSettingsLoaded();
    }
}
