/*
 * Reads the result of a settings-resolution dialog: IS_RESOLVED is true when the user accepted
 * it (RESULT_OK).
 */
package ndrive;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

public final class ResolutionResults {
    public static final Mapper<ActivityResult, Boolean> IS_RESOLVED = result -> result.getResultCode() == Activity.RESULT_OK;

    private ResolutionResults() {
    }
}
