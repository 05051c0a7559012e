package com.sysator.automotive.ui.main_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.sysator.app.Application;
import com.sysator.automotive.CarApp;
import com.sysator.automotive.ui.quick_search.AutomotiveQuickFavoritesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 5: the main menu lays the configured items out as tiles; a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class MainMenuTest {

    @Test
    public void favouritesTileOpensFavourites() {
        CarApp.start();
        ((ndrive.DaggerAppComponent) Application.component).intentHandlerProvider.get().showStart();
        CarApp.settle();
        MainMenuFragment menu = (MainMenuFragment) CarApp.top();
        // Six menu items fit on one page: 3 rows of 2 in portrait.
        assertEquals(1, menu.pager.getAdapter().getCount());
        MainMenuPageFragment page = (MainMenuPageFragment) menu.getChildFragmentManager().getFragments().get(0);
        ViewGroup rows = page.containerForSliderChild;
        assertEquals(3, rows.getChildCount());

        ((ViewGroup) rows.getChildAt(0)).getChildAt(1).performClick();
        CarApp.settle();
        assertTrue(CarApp.top() instanceof AutomotiveQuickFavoritesFragment);
    }
}
