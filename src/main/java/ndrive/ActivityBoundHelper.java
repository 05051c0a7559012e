/*
 * Concrete ActivityHelperBase bound to the given activity; it adds no behaviour of its own.
 */
package ndrive;

import android.app.Activity;

public final class ActivityBoundHelper extends ActivityHelperBase {
   public ActivityBoundHelper(Activity activity) {
      super(activity);
   }
}
