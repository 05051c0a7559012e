/*
 * Concrete ActivityHelperBase subclass that only forwards the activity to its superclass.
 */
package ndrive;

import android.app.Activity;

public final class ActivityHolder2 extends ActivityHelperBase
{
	public ActivityHolder2(final Activity activity) {
		super(activity);
	}
}
