/*
 * Hierarchy listener MainActivity puts on every view group of its layout: a group added later gets
 * the same treatment (motion-event splitting off and this listener set), through
 * MainActivity.attachHierarchyListener, so one gesture is never spread across sibling views.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

import com.sysator.ui.main_activity.MainActivity;

public final class ActivityHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity activity;

    public ActivityHierarchyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof ViewGroup) {
            activity.attachHierarchyListener((ViewGroup) child, this);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
