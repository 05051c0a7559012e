/*
 * Click listener of a main settings row that opens a settings page: the page is shown on top of the
 * settings screen, with no arguments.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.settings.MainSettingsFragment;

public class SettingsPageClickListener implements View.OnClickListener {
    public final MainSettingsFragment fragment;
    public final Class<? extends BaseFragment> page;

    public SettingsPageClickListener(MainSettingsFragment fragment, Class<? extends BaseFragment> page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigateOnTop(page, null);
    }
}
