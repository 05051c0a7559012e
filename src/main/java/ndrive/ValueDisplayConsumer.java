/*
 * Shows the drunk state remote config on the developer screen: each value's text goes into
 * remoteConfigDrunkState, and a null value shows a fixed "invalid" message instead. DeveloperSettingsFragment
 * builds it with kind 6; the kind is kept as given.
 */
package ndrive;

import com.sysator.ui.settings.DeveloperSettingsFragment;

public final class ValueDisplayConsumer implements Consumer<Object> {
    public final DeveloperSettingsFragment fragment;
    public final int kind;

    public ValueDisplayConsumer(DeveloperSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object config) {
        fragment.remoteConfigDrunkState.setText(config == null ? "invalid JSON on drunk state remote config!!!" : config.toString());
    }
}
