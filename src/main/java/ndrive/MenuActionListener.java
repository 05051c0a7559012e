/*
 * Click on the report row of the in-navigation options: the options screen is replaced by the
 * reports dialog, where the user picks the type of report to send. The kind is the code the
 * options screen builds the listener with.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.navigation.MoreOptionsFragment;
import com.sysator.ui.navigation.ReportsFragment;

public final class MenuActionListener implements View.OnClickListener {
    public final MoreOptionsFragment fragment;
    public final int kind;

    public MenuActionListener(MoreOptionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigateIfTop(ReportsFragment.class, null, FragmentNavigator.TransitionMode.REPLACE);
    }
}
