/*
 * Mutable holder for one Activity reference, null until a caller sets it.
 */
package ndrive;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;
}
