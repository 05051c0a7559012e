/*
 * Listener of the developer screen's debug-ads-POI switch: stores each new checked state in the debug
 * setting showDebugAdsPoi(). DeveloperSettingsFragment builds it with kind 1; the kind is kept as given.
 */
package ndrive;

import android.widget.CompoundButton;

import com.sysator.ui.settings.DeveloperSettingsFragment;

public final class DebugAdsPoiSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DeveloperSettingsFragment fragment;
    public final int kind;

    public DebugAdsPoiSwitchListener(DeveloperSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.eventBus.debugSettings().showDebugAdsPoi().set(isChecked);
    }
}
