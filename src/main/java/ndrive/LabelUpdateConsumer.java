/*
 * Shows the advertisement remote config on the developer screen: each value's text goes into
 * remoteConfigAds, and a null value shows a fixed "invalid" message instead. DeveloperSettingsFragment
 * builds it with kind 5; the kind is kept as given.
 */
package ndrive;

import org.json.JSONObject;

import com.sysator.ui.settings.DeveloperSettingsFragment;

public final class LabelUpdateConsumer implements Consumer<JSONObject> {
    public final DeveloperSettingsFragment fragment;
    public final int kind;

    public LabelUpdateConsumer(DeveloperSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(JSONObject config) {
        fragment.remoteConfigAds.setText(config == null ? "invalid JSON on advertisement remote config!!!" : config.toString());
    }
}
