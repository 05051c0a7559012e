/*
 * The fragment the component's inject(SafetyCamerasFragment) fills: the shared fragment block plus the
 * safety camera service. Only the component names it, so it holds that field and nothing more.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public class SafetyCamerasFragment extends BaseFragment {
    /** Set by the component's inject(SafetyCamerasFragment) besides the shared block. */
    public SafetyCamerasService safetyCamerasService;
}
