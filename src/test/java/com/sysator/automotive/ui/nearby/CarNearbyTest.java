package com.sysator.automotive.ui.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import com.sysator.automotive.CarApp;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ndrive.CorPoiCategory;
import ndrive.DaggerAppComponent;
import ndrive.GeoPoint2;
import ndrive.ItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Car nearby: the car categories page lists the map's categories around a place, in one order (their sort keys'); a chosen category lists its places, and its filter's subcategory its own; its Clear shows in search mode only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class CarNearbyTest {

    @Test
    public void chosenCategoryListsItsPlaces() throws Exception {
        CarApp.start();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        component.cor3SearchServiceProvider.get().start(); // as the boot does once the base maps are loaded
        Bundle args = new Bundle();
        args.putSerializable("searchResult", AppDriver.place("Rossio", -9.1393, 38.7223));
        AutomotiveCategoriesFragment page = null;
        ItemAdapter<CorPoiCategory> categories = null;
        for (int opened = 0; opened < 5; opened++) { // each opening lists them anew, in one order: their sort keys' (the engine's)
            component.fragmentNavigatorProvider.get().navigateTo(AutomotiveCategoriesFragment.class, args, FragmentNavigator.TransitionMode.ON_TOP);
            CarApp.settle();
            assertTrue(page != CarApp.top());
            page = (AutomotiveCategoriesFragment) CarApp.top();
            categories = (ItemAdapter<CorPoiCategory>) page.recyclerView.getAdapter();
            List<String> names = new ArrayList<>();
            for (int i = 0; i < categories.getItemCount(); i++) names.add(categories.getItem(i).title());
            assertEquals(Arrays.asList("Cafe", "Restaurant", "Hospital", "Fuel station", "Parking"), names);
        }
        int cafe = 0; // the first tile

        androidx.recyclerview.widget.RecyclerView.ViewHolder tile = categories.createViewHolder(page.recyclerView, categories.getItemViewType(cafe));
        categories.bindViewHolder(tile, cafe); // the category tile as the grid lays it out
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1); // the engine's answers held: its one thread waits
        java.lang.reflect.Field engine = com.sysator.stubs.engine.ShadowCor3Jni.class.getDeclaredField("ENGINE");
        engine.setAccessible(true);
        ((java.util.concurrent.ExecutorService) engine.get(null)).execute(() -> { try { held.await(); } catch (InterruptedException e) { } });
        tile.itemView.performClick();
        CarApp.settle();
        AutomotiveCategorySearchFragment search = (AutomotiveCategorySearchFragment) CarApp.top();
        ArrayList<android.view.View> noPlaces = new ArrayList<>();
        search.getView().findViewsWithText(noPlaces, "No places found", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(search.spinner.isShown() && noPlaces.isEmpty()); // while the engine answers: the spinner, not "No places found"
        held.countDown();
        CarApp.settle();
        List<String> places = new ArrayList<>();
        for (int i = 0; i < search.resultsAdapter.getItemCount(); i++) places.add(((GeoPoint2) search.resultsAdapter.getItem(i)).getName());
        Collections.sort(places); // each result is resolved on the background scheduler, so they may arrive in either order
        assertEquals(Arrays.asList("Cafe A Brasileira", "Pasteis de Belem"), places);
        assertEquals("Cafe", search.title.getText().toString());
        assertTrue(search.toolbar.getTop() < search.recyclerView.getTop()); // the title bar above the places
        search.filterBtn.performClick(); // the filter offers the category's subcategories; the one chosen lists its places (none)
        CarApp.settle();
        ArrayList<android.view.View> pastry = new ArrayList<>();
        CarApp.top().getView().findViewsWithText(pastry, "Pastry shop", android.view.View.FIND_VIEWS_WITH_TEXT);
        AppDriver.fingerTap(pastry.get(0));
        CarApp.settle();
        assertEquals("Pastry shop", search.subtitle.getText().toString());
        assertEquals(0, search.resultsAdapter.getItemCount());
        android.view.View clear = search.getView().findViewById(R.id.clear_text_btn);
        assertFalse(clear.isShown()); // Clear leaves search mode, so it shows only in it
        search.getView().findViewById(R.id.search_btn).performClick();
        assertTrue(clear.isShown());
        assertFalse(search.title.isShown()); // the category title sits in the title row search mode hides
    }

    @Test
    public void screenOpenedWithNoPlaceNamesTheDevicesStreet() throws Exception {
        CarApp.start();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        component.cor3SearchServiceProvider.get().start();
        AppDriver.deviceFix(38.73, -9.1347); // on Avenida Almirante Reis, in Lisboa
        Bundle args = new Bundle();
        args.putSerializable("tabSelect", AutomotiveNearbyFragment.NearbyTab.UNDEFINED);
        for (int i = 0; i < 12; i++) { // the look-up's results are resolved on several threads, so a few tries catch either order
            component.fragmentNavigatorProvider.get().navigateTo(AutomotiveNearbyFragment.class, args, FragmentNavigator.TransitionMode.DISMISS_ALL_BUT_BOTTOM);
            CarApp.settle();
            assertEquals("Avenida Almirante Reis, Lisboa", ((AutomotiveNearbyFragment) CarApp.top()).locationText.getText().toString());
        }
    }
}
