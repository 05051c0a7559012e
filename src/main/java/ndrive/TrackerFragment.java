/*
 * A screen that hands its host activity to the main-activity tracker (ActionClickListener kind 6,
 * which no caller builds yet): only the tracker field that case reads.
 */
package ndrive;

import androidx.fragment.app.Fragment;

public class TrackerFragment extends Fragment {
    public ActivityTracker activityTracker;
}
