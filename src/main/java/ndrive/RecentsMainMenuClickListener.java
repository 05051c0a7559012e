/*
 * Toolbar main-menu button of the automotive recents list: at the root level it opens the main
 * menu on its recent places item; deeper in the stack the button is a back arrow and dismisses the
 * screen. The kind is the code the screen builds it with.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment;

public final class RecentsMainMenuClickListener implements View.OnClickListener {
    public final AutomotiveQuickRecentsFragment fragment;
    public final int kind;

    public RecentsMainMenuClickListener(AutomotiveQuickRecentsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.isRootLevel) {
            fragment.navigateOnTop(MainMenuFragment.class, MainMenuFragment.createArguments(MainMenuItem.RECENT_PLACES));
        } else {
            fragment.requestDismiss();
        }
    }
}
