/*
 * Drives the app's side menu: the drawer of the activity's drawer_layout. The hosting activity
 * attaches itself on create; screens then lock or unlock the drawer and record which screen owns
 * the menu button, and the menu key toggles it. refresh brings the drawer and the options menu in
 * line after the screens changed (a locked drawer is closed).
 */
package ndrive;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sysator.oimapas.R;

public class MenuController {

    /** The activity that hosts the drawer (MainActivity). */
    public interface Listener {
        <T extends View> T findViewById(int id);

        void invalidateOptionsMenu();
    }

    public DrawerLayout drawerLayout;
    public boolean locked = true;
    /** The screen that last unlocked the drawer, or null. */
    public Class<?> owner;

    public final void attach(Listener activity) {
        drawerLayout = activity.findViewById(R.id.drawer_layout);
        applyLock();
    }

    public final void refresh(Listener activity) {
        if (drawerLayout == null) {
            drawerLayout = activity.findViewById(R.id.drawer_layout);
        }
        applyLock();
        if (locked) {
            close();
        }
        activity.invalidateOptionsMenu();
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
        applyLock();
    }

    public final void setOwner(Class<?> owner) {
        this.owner = owner;
    }

    public final boolean isOpen() {
        View drawer = drawerView();
        return drawer != null && drawerLayout.isDrawerOpen(drawer);
    }

    public final void close() {
        View drawer = drawerView();
        if (drawer != null) {
            drawerLayout.closeDrawer(drawer);
        }
    }

    /** Opens a closed drawer and closes an open one; a locked drawer stays closed. */
    public final void toggle() {
        View drawer = drawerView();
        if (drawer == null) {
            return;
        }
        if (drawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer);
        } else if (!locked) {
            drawerLayout.openDrawer(drawer);
        }
    }

    public final void applyLock() {
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    /** The drawer panel: the child laid out at the start edge, or null when the layout has none. */
    public final View drawerView() {
        if (drawerLayout == null) {
            return null;
        }
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            int gravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((gravity & Gravity.START) == Gravity.START || (gravity & Gravity.LEFT) == Gravity.LEFT) {
                return child;
            }
        }
        return null;
    }
}
