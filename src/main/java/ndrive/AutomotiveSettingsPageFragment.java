/*
 * The automotive settings page that ActionDialogClickListener's kind 1 opens from the automotive
 * main settings screen. No caller builds that kind, and nothing says what the page lists: only
 * the screen class exists (the base fragment inflates no layout for it).
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public class AutomotiveSettingsPageFragment extends BaseFragment {
}
