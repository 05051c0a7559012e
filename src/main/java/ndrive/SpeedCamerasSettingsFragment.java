/*
 * The fragment the component's inject(SpeedCamerasSettingsFragment) fills: the shared fragment block plus the
 * safety camera service. Only the component names it, so it holds that field and nothing more.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public class SpeedCamerasSettingsFragment extends BaseFragment {
    /** Set by the component's inject(SpeedCamerasSettingsFragment) besides the shared block. */
    public SafetyCamerasService safetyCamerasService;
}
