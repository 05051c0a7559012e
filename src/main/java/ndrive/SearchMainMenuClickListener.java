/*
 * Toolbar main-menu button of the automotive quick search screen (kind 1, its only caller): opens
 * the main menu on top. Search has no entry of its own in the menu, so the map entry, the screen
 * search is started from, is the current one (as MainMenuClickAction does for the map viewer;
 * review).
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment;

public final class SearchMainMenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SearchMainMenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((AutomotiveQuickSearchFragment) target).navigateOnTop(MainMenuFragment.class, MainMenuFragment.createArguments(MainMenuItem.MAP));
                return;
            default:
                throw new IllegalStateException("SearchMainMenuClickListener kind " + kind);
        }
    }
}
