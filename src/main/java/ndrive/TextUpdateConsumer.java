/*
 * Shows the C-ITS remote config on the developer screen: each value's text goes into
 * remoteConfigCits, and a null value shows a fixed "invalid" message instead. DeveloperSettingsFragment
 * builds it with kind 4; the kind is kept as given.
 */
package ndrive;

import com.sysator.ui.settings.DeveloperSettingsFragment;

public final class TextUpdateConsumer implements Consumer<SessionManager.CitsConfig> {
    public final DeveloperSettingsFragment fragment;
    public final int kind;

    public TextUpdateConsumer(DeveloperSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(SessionManager.CitsConfig config) {
        fragment.remoteConfigCits.setText(config == null ? "invalid JSON on C-ITS remote config!!!" : config.toString());
    }
}
