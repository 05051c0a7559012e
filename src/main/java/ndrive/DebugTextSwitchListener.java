/*
 * Listener of the developer screen's show-debug-text switch: stores each new checked state in the debug
 * setting showDebugText(). DeveloperSettingsFragment builds it with kind 1; the kind is kept as given.
 */
package ndrive;

import android.widget.CompoundButton;

import com.sysator.ui.settings.DeveloperSettingsFragment;

public final class DebugTextSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DeveloperSettingsFragment fragment;
    public final int kind;

    public DebugTextSwitchListener(DeveloperSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.eventBus.debugSettings().showDebugText().set(isChecked);
    }
}
