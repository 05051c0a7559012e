/*
 * Resolves unsatisfied location settings: resolutionLauncher starts the system dialog for the
 * resolution's IntentSender and gives the dialog's activity result (KindRouter's kind 4 reads
 * RESULT_OK as resolved).
 */
package ndrive;

import android.content.IntentSender;

import androidx.activity.result.ActivityResult;

public final class LocationSettingsResolver {
    public ResolutionLauncher resolutionLauncher;

    public interface ResolutionLauncher {
        Observable2<ActivityResult> launch(IntentSender sender);
    }
}
