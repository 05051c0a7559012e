package com.sysator.ui.navigation_drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sysator.app.AppDriver;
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

    /** The menu icon in the map's toolbar (where other screens show their back arrow) takes a tap: the map stays. */
    @Test
    public void theToolbarsMenuIconTakesATap() {
        MainActivity activity = MapViewerTest.startWithMap();
        MapViewerFragment map = MapViewerTest.find(activity.getSupportFragmentManager(), MapViewerFragment.class);
        View icon = null;
        for (int i = 0; i < map.toolbar.getChildCount(); i++) {
            if (map.toolbar.getChildAt(i) instanceof android.widget.ImageButton) icon = map.toolbar.getChildAt(i);
        }
        assertTrue(icon != null && icon.isShown());
        icon.performClick();
        AppDriver.settle();
        assertSame(map, activity.fragmentStack.getTopFragment());
    }
}
