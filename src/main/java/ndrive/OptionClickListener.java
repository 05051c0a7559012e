/*
 * Click on a row of the in-navigation options, chosen by kind. Kind 4 is the remove-stop row: the
 * options screen is replaced by the same remove-stop confirmation the navigation screen shows
 * when a stop is ahead (RemoveStopDialog, whose confirm skips that stop).
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.navigation.MoreOptionsFragment;

public final class OptionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                MoreOptionsFragment fragment = (MoreOptionsFragment) target;
                Bundle arguments = NDialogMessage.createArgumentsNoScreen(fragment.getString(R.string.remove_stop_warning_title),
                        fragment.getString(R.string.remove_stop_warning_msg), fragment.getString(R.string.yes_btn_uppercase), null, null);
                fragment.navigateIfTop(RemoveStopDialog.class, arguments, FragmentNavigator.TransitionMode.REPLACE);
                break;
            }
        }
    }
}
