/*
 * Opens the automotive main menu on top of a settings screen, on its settings item, as the
 * settings screens' toolbar button does (NavigationClickListener kind 3).
 */
package ndrive;

import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.ui.common.fragments.BaseFragment;

public final class NavigationHelper {

    private NavigationHelper() {
    }

    public static void openMainMenu(BaseFragment fragment) {
        fragment.navigateOnTop(MainMenuFragment.class, MainMenuFragment.createArguments(MainMenuItem.SETTINGS));
    }
}
