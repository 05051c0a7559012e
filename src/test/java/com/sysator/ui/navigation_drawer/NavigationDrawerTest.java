package com.sysator.ui.navigation_drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sysator.ui.main.MapViewerFragment;
import com.sysator.ui.main.MapViewerTest;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The side menu: the map screen unlocks the activity's drawer for itself and puts the menu icon on its toolbar. */
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    @Test
    public void mapScreenUnlocksTheDrawer() {
        MainActivity activity = MapViewerTest.startWithMap();
        MapViewerFragment map = MapViewerTest.find(activity.getSupportFragmentManager(), MapViewerFragment.class);
        assertFalse(map.menuNavigator.locked);
        assertEquals(MapViewerFragment.class, map.menuNavigator.owner);
        DrawerLayout drawer = map.menuNavigator.drawerLayout;
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(android.view.Gravity.START));
        assertNotNull(map.toolbar.getNavigationIcon());
    }
}
