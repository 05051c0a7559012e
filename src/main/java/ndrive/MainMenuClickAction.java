/*
 * Click listener for the main-menu button of an automotive toolbar. The kind fixed at construction
 * says which screen the target is: kind 0 is the map viewer, which opens the main menu on top of
 * itself with the map as the current item; kind 1 is the discover search screen, a sub-screen that
 * closes itself. A target of another class than its kind expects fails the cast at click time.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.main.AutomotiveMapViewerFragment;
import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment;

public final class MainMenuClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MainMenuClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((AutomotiveMapViewerFragment) target).navigateOnTop(MainMenuFragment.class, MainMenuFragment.createArguments(MainMenuItem.MAP));
                return;
            default:
                ((AutomotiveDiscoverSearchFragment) target).requestDismiss();
        }
    }
}
