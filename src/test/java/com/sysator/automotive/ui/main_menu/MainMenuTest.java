package com.sysator.automotive.ui.main_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.sysator.app.Application;
import com.sysator.automotive.CarApp;
import com.sysator.automotive.ui.nearby.AutomotiveNearbyFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickFavoritesFragment;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickRecentsFragment;
import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;

import ndrive.AutomotiveMainSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main menu lays the configured items out as tiles; each tile opens its screen (MAP closes the menu). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class MainMenuTest {

    @Test
    public void everyTileOpensItsScreen() {
        CarApp.start();
        // The configured items in menu order (MAP, FAVORITES / RECENT_PLACES, NEARBY_PLACES / UPDATES, SETTINGS).
        Class<?>[] screens = {null, AutomotiveQuickFavoritesFragment.class, AutomotiveQuickRecentsFragment.class,
                AutomotiveNearbyFragment.class, AutomotiveUpdatesFragment.class, AutomotiveMainSettingsFragment.class};
        for (int tile = 0; tile < screens.length; tile++) {
            ((ndrive.DaggerAppComponent) Application.component).intentHandlerProvider.get().showStart();
            CarApp.settle();
            MainMenuFragment menu = (MainMenuFragment) CarApp.top();
            // Six menu items fit on one page: 3 rows of 2 in portrait.
            assertEquals(1, menu.pager.getAdapter().getCount());
            MainMenuPageFragment page = (MainMenuPageFragment) menu.getChildFragmentManager().getFragments().get(0);
            ViewGroup rows = page.containerForSliderChild;
            assertEquals(3, rows.getChildCount());

            android.view.View button = ((ViewGroup) rows.getChildAt(tile / 2)).getChildAt(tile % 2);
            assertTrue(tile + ": laid out 0 px high", button.getHeight() > 0); // the rows split the page's height
            button.performClick();
            CarApp.settle();
            if (screens[tile] == null) assertTrue(String.valueOf(CarApp.top()), !(CarApp.top() instanceof MainMenuFragment));
            else assertTrue(tile + ": " + CarApp.top(), screens[tile].isInstance(CarApp.top()));
            // Nothing is downloading: the updates screen shows no spinner.
            if (CarApp.top() instanceof AutomotiveUpdatesFragment) assertEquals(android.view.View.GONE, ((AutomotiveUpdatesFragment) CarApp.top()).spinner.getVisibility());
        }
    }
}
