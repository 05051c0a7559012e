/*
 * End of the about-version screen's toolbar stream (kind 7, the only kind built): the count of
 * taps on the version row (ActionClickListener, "More info" at the tenth) starts again from zero.
 */
package ndrive;

import com.sysator.ui.settings.AboutVersionFragment;

public final class SettingsRefreshListener implements ValueConsumer {
    public final AboutVersionFragment fragment;
    public final int kind;

    public SettingsRefreshListener(AboutVersionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        fragment.pendingCount = 0;
    }
}
