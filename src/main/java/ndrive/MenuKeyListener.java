/*
 * Opens the automotive more-options screen from the hardware menu key while the navigation
 * fragment is in use. Only a menu key release with no GPS popup showing is acted on; every other
 * event returns false, so the view's normal key handling continues.
 */
package ndrive;

import android.view.KeyEvent;
import android.view.View;

import com.sysator.automotive.ui.navigation.AutomotiveMoreOptionsFragment;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;

public final class MenuKeyListener implements View.OnKeyListener {

    public final AutomotiveNavigationFragment fragment;

    public MenuKeyListener(AutomotiveNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        AutomotiveNavigationFragment navigationFragment = this.fragment;
        // The menu key release is consumed whenever no GPS popup is shown.
        if (KeyEvent.KEYCODE_MENU == keyCode && event.getAction() == 1 && !navigationFragment.gpsPopupShowing) {
            // When the fragment stack refuses navigation, nothing opens, but the event is still
            // reported as consumed.
            if (navigationFragment.fragmentStack.canNavigate(navigationFragment)) {
                navigationFragment.navigateOnTop(AutomotiveMoreOptionsFragment.class, null);
            }
            return true;
        }
        return false;
    }
}
