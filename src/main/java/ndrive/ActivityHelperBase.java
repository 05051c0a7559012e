/*
 * Base of the helpers that work for one activity: it keeps the activity it was bound to.
 */
package ndrive;

import android.app.Activity;

public abstract class ActivityHelperBase {
    public final Activity activity;

    protected ActivityHelperBase(Activity activity) {
        this.activity = activity;
    }
}
