/*
 * Callback pair that is told when a menu item is selected or changed within a menu.
 */
package ndrive;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);

    void onMenuItemChanged(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);
}
