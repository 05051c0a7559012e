/*
 * Receives the replay log path once ReplayLogLoader has copied the picked log, and refreshes the
 * developer screen's save-logs switch and replay label from the files. DeveloperSettingsFragment
 * builds it with kind 8; the kind is kept as given.
 */
package ndrive;

import com.sysator.ui.settings.DeveloperSettingsFragment;

public final class ReplayLogConsumer implements Consumer<String> {
    public final DeveloperSettingsFragment fragment;
    public final int kind;

    public ReplayLogConsumer(DeveloperSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(String replayLogPath) {
        fragment.updateLogReplayUi();
    }
}
