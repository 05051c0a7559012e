/*
 * Receives a failure of picking or copying a log for replay (for example "Unable to open file"
 * when the picker was cancelled) and shows its message in a short toast on the developer screen.
 * DeveloperSettingsFragment builds it with kind 6; the kind is kept as given.
 */
package ndrive;

import android.widget.Toast;

import com.sysator.ui.settings.DeveloperSettingsFragment;

public final class ReplayErrorConsumer implements Consumer<Throwable> {
    public final DeveloperSettingsFragment fragment;
    public final int kind;

    public ReplayErrorConsumer(DeveloperSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Toast.makeText(fragment.requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
