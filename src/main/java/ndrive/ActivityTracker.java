/*
 * Follows the app's main activity while it lives: a stream of whether the given fragment
 * navigator's state allows showing something over it, whether the activity's map is ready, the
 * work to do on the activity once it is (such as loading the consent form), and clearing up.
 */
package ndrive;

import android.app.Activity;

import com.sysator.ui.common.fragments.FragmentNavigator;

public interface ActivityTracker {
    Flowable<Boolean> observeFragmentState(FragmentNavigator navigator);

    boolean isMapReady(Activity activity);

    void handleActivity(Activity activity);

    /** handleActivity under the name a tracker screen starts it by. */
    default void launch(Activity activity) {
        handleActivity(activity);
    }

    void clear();
}
