package com.sysator.automotive.ui.quick_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate;
import com.sysator.automotive.CarApp;
import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.List;

import ndrive.DaggerAppComponent;
import ndrive.FavoritePlace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Car favourites: once the favourites store is open (the boot's step after the engine
 * starts), the car favourites screen lists home and work first, both unset (no address), so the
 * edit button stays hidden; their "Tap to add" reads on their highlighted rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class QuickFavoritesTest {

    @Test
    public void unsetHomeAndWorkAreListedFirst() {
        CarApp.start();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        component.favoritesServiceProvider.get().init();
        AutomotiveQuickFavoritesFragment screen = showFavorites(component);
        List<FavoritePlace> places = screen.favoritesAdapter.copyItems();
        assertEquals(2, places.size());
        assertTrue(places.get(0).isHome());
        assertEquals(FavoritePlace.Kind.WORK, places.get(1).kind);
        assertNull(places.get(1).address);
        assertEquals(View.INVISIBLE, screen.btnOpenEditMode.getVisibility());
        assertTrue(screen.toolbar.getTop() < screen.recyclerView.getTop()); // the title bar above the places
        AutomotiveResultAdapterDelegate.VH home = (AutomotiveResultAdapterDelegate.VH) screen.recyclerView.findViewHolderForAdapterPosition(0);
        assertTrue("Tap to add reads on its highlighted row", androidx.core.graphics.ColorUtils.calculateContrast(home.subtitle.getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) home.root.getBackground()).getColor()) >= 4.5);
    }

    /** On a head unit the toolbar's icon is drawn whole, not cut by the bar's bottom edge. */
    @Test
    @Config(qualifiers = "+w800dp-h480dp-land") // a head unit
    public void toolbarIconIsDrawnWholeOnAHeadUnit() {
        CarApp.start();
        android.widget.ImageView icon = showFavorites((DaggerAppComponent) Application.component).toolbar.mainMenuIcon.icon;
        android.graphics.RectF drawn = new android.graphics.RectF(icon.getDrawable().getBounds());
        icon.getImageMatrix().mapRect(drawn);
        android.graphics.Rect seen = new android.graphics.Rect();
        icon.getLocalVisibleRect(seen);
        assertTrue(drawn + " seen in " + seen, new android.graphics.RectF(seen).contains(drawn));
    }

    /** Scrolled past the unset home and work, a place's address is not drawn in their tap-to-add colour (their recycled rows). */
    @Test
    public void scrolledPlacesDoNotKeepTheTapToAddColour() {
        CarApp.start();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        component.favoritesServiceProvider.get().init();
        CarApp.settle();
        for (int i = 0; i < 12; i++) component.favoritesServiceProvider.get().sendMessage(AppDriver.place("Place" + i, -9.1393 + i * 0.001, 38.7223), "Place" + i, FavoritePlace.Kind.NORMAL).blockingGet();
        AutomotiveQuickFavoritesFragment screen = showFavorites(component);
        int tapToAdd = ((AutomotiveResultAdapterDelegate.VH) screen.recyclerView.findViewHolderForAdapterPosition(0)).subtitle.getCurrentTextColor();
        for (int step = 0; step < 8; step++) {
            screen.recyclerView.scrollBy(0, 200);
            CarApp.settle();
            for (int c = 0; c < screen.recyclerView.getChildCount(); c++) {
                AutomotiveResultAdapterDelegate.VH row = (AutomotiveResultAdapterDelegate.VH) screen.recyclerView.getChildViewHolder(screen.recyclerView.getChildAt(c));
                if (!row.subtitle.getText().toString().startsWith("Rua")) continue;
                assertTrue(row.title.getText() + "'s address", row.subtitle.getCurrentTextColor() != tapToAdd);
            }
        }
    }

    /** The car favourites screen, opened on top. */
    private static AutomotiveQuickFavoritesFragment showFavorites(DaggerAppComponent component) {
        component.fragmentNavigatorProvider.get()
                .navigateTo(AutomotiveQuickFavoritesFragment.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        CarApp.settle();
        return (AutomotiveQuickFavoritesFragment) CarApp.top();
    }
}
