/*
 * The wrong-way warning toggle waiting for location access (DelegateHandler's toggle listener):
 * once access is granted the toggle is applied; when it is refused the settings list is rebuilt
 * from the stored settings, so the toggle shows the unchanged value.
 */
package ndrive;

import android.webkit.ValueCallback;

public final class PendingToggle implements ValueCallback<Boolean> {
    public final WrongWaySettingsFragment fragment;
    public final boolean enabled;

    public PendingToggle(WrongWaySettingsFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void onReceiveValue(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            fragment.applyToggle(enabled);
        } else {
            fragment.onSettingsLoaded();
        }
    }
}
