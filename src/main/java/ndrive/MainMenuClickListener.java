/*
 * Toolbar main-menu button of the automotive category search (kind 2): opens the main menu on its
 * nearby places item, the menu entry the category search belongs to.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment;

public final class MainMenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MainMenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            throw new IllegalStateException("no main menu action of kind " + kind);
        }
        ((AutomotiveCategorySearchFragment) target).navigateOnTop(MainMenuFragment.class, MainMenuFragment.createArguments(MainMenuItem.NEARBY_PLACES));
    }
}
