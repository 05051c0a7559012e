/*
 * The drunk-mode settings screen, as FragmentClickHandler kind 4 (its button that opens the
 * drunk-mode consent dialog on top) names it. Only that click reaches it, so it adds nothing to
 * BaseFragment.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public class DrunkModeSettingsFragment extends BaseFragment {
}
