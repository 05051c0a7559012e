/*
 * Shows the wrong-way-driver remote config on the developer screen: each value's text goes into
 * remoteConfigWdw, and a null value shows a fixed "invalid" message instead. DeveloperSettingsFragment
 * builds it with kind 4; the kind is kept as given.
 */
package ndrive;

import com.sysator.ui.settings.DeveloperSettingsFragment;

public final class StatusTextConsumer implements Consumer<SessionManager.WdwConfig> {
    public final DeveloperSettingsFragment fragment;
    public final int kind;

    public StatusTextConsumer(DeveloperSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(SessionManager.WdwConfig config) {
        fragment.remoteConfigWdw.setText(config == null ? "invalid JSON on wrong-way-driver remote config!!!" : config.toString());
    }
}
