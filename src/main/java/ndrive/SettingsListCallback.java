/*
 * Row lookup for the sticky-header decoration of an automotive settings list: the row at a
 * position is the one the screen's settings adapter holds there.
 */
package ndrive;

import com.sysator.automotive.ui.settings.AutomotiveSettingsFragment;

public final class SettingsListCallback implements ItemProvider<Object> {
    public final AutomotiveSettingsFragment<?> fragment;

    public SettingsListCallback(AutomotiveSettingsFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object getItem(int position) {
        return fragment.settingsDelegate.getItem(position);
    }
}
