package com.sysator.ui.near_by;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.List;

import ndrive.CorPoiCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Nearby: the categories page lists the map's POI categories around the place, in one order (their sort keys'); a chosen category lists its places and offers its subcategories; its search row opens from the search action. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    @Test
    public void categoriesPageListsTheMapsCategoriesAndAChosenOneItsPlacesAndSubcategories() throws Exception {
        AppDriver app = new AppDriver();
        app.component.cor3SearchServiceProvider.get().start(); // as the boot does once the base maps are loaded
        Bundle args = new Bundle();
        args.putSerializable("searchResult", AppDriver.place("Rossio", -9.1393, 38.7223));
        CategoriesFragment page = null;
        List<String> names = new ArrayList<>();
        for (int opened = 0; opened < 5; opened++) { // each opening lists them anew, in one order: their sort keys' (the engine's)
            CategoriesFragment before = page;
            page = (CategoriesFragment) app.show(CategoriesFragment.class, args);
            for (int i = 0; i < 10 && page == before; i++) { AppDriver.settle(); page = (CategoriesFragment) app.navigator.getTopFragment(); }
            for (int i = 0; i < 10 && page.categoryAdapter.getItemCount() == 0; i++) AppDriver.settle();
            names.clear();
            for (int i = 0; i < page.categoryAdapter.getItemCount(); i++) names.add(page.categoryAdapter.getItem(i).title());
            assertEquals(java.util.Arrays.asList("Cafe", "Restaurant", "Hospital", "Fuel station", "Parking"), names);
        }
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1); // the engine's answers held: its one thread waits
        java.lang.reflect.Field engine = com.sysator.stubs.engine.ShadowCor3Jni.class.getDeclaredField("ENGINE");
        engine.setAccessible(true);
        ((java.util.concurrent.ExecutorService) engine.get(null)).execute(() -> { try { held.await(); } catch (InterruptedException e) { } });
        page.recyclerView.findViewHolderForAdapterPosition(names.indexOf("Cafe")).itemView.performClick(); // a tap on the Cafe row

        CategorySearchFragment search = (CategorySearchFragment) app.await(CategorySearchFragment.class);
        for (int i = 0; i < 20 && search.spinner.getVisibility() == search.emptyView.getVisibility(); i++) { Thread.sleep(100); AppDriver.settle(); } // the search starts once the box's text settles
        assertEquals(android.view.View.VISIBLE, search.spinner.getVisibility()); // while the engine answers: the spinner, not "No places found"
        assertEquals(android.view.View.GONE, search.emptyView.getVisibility());
        held.countDown();
        for (int i = 0; i < 20 && search.childCategories.isEmpty(); i++) AppDriver.settle();
        List<String> suggested = new ArrayList<>();
        for (CorPoiCategory child : search.childCategories) suggested.add(child.title());
        assertEquals(java.util.Collections.singletonList("Pastry shop"), suggested); // the filter submenu's entries
        // the stand-in marks Cafe as having no visible subcategories: no submenu is built, so no Filter shows (it would open nothing)
        assertFalse(search.toolbar.getMenu().findItem(R.id.action_filter).isVisible());

        // the category's places, as the engine found them around Rossio (their order varies from run to run)
        for (int i = 0; i < 20 && search.resultAdapter.getItemCount() < 2; i++) AppDriver.settle();
        List<String> places = new ArrayList<>();
        for (int i = 0; i < search.resultAdapter.getItemCount(); i++) places.add(search.resultAdapter.getItem(i).getName());
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList("Cafe A Brasileira", "Pasteis de Belem")), new java.util.TreeSet<>(places));
        assertEquals(2, places.size());
        assertEquals(android.view.View.GONE, search.spinner.getVisibility());
        android.view.View clear = search.getView().findViewById(R.id.clear_text_btn);
        assertFalse(search.searchBox.isShown() || clear.isShown()); // the search row opens from the search action
        search.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        assertTrue(search.searchBox.isShown() && clear.isShown());
        AppDriver.settle();
        assertTrue(search.toolbar.getBottom() <= search.searchEditLayout.getTop() && search.searchEditLayout.getBottom() <= search.recyclerView.getTop()); // the title bar, then the search row, above the places
        java.util.concurrent.CountDownLatch heldAgain = new java.util.concurrent.CountDownLatch(1); // a text typed while the last one's search still waits
        ((java.util.concurrent.ExecutorService) engine.get(null)).execute(() -> { try { heldAgain.await(); } catch (InterruptedException e) { } });
        search.searchBox.setText("Bras");
        for (int i = 0; i < 20 && search.spinner.getVisibility() != android.view.View.VISIBLE; i++) { Thread.sleep(100); AppDriver.settle(); }
        search.searchBox.setText("Pas");
        for (int i = 0; i < 8 && search.emptyView.getVisibility() != android.view.View.VISIBLE; i++) { Thread.sleep(100); AppDriver.settle(); }
        assertEquals(android.view.View.VISIBLE, search.spinner.getVisibility()); // the spinner, not the stopped search's "No results found"
        assertEquals(android.view.View.GONE, search.emptyView.getVisibility());
        heldAgain.countDown();
        for (int i = 0; i < 20 && search.spinner.getVisibility() == android.view.View.VISIBLE; i++) AppDriver.settle();
        assertEquals("Pasteis de Belem", search.resultAdapter.getItem(0).getName());
        assertEquals(1, search.resultAdapter.getItemCount());
    }

    /** The discover page's search box: a typed text, once it settles, is the one the page's search runs for. */
    @Test
    public void discoverSearchRunsForTheTypedText() throws Exception {
        AppDriver app = new AppDriver();
        Bundle args = new Bundle();
        args.putSerializable("discoverData", new ndrive.DiscoverData(1, ndrive.ScheduleProvider.values()[0], "food", 0, "", "", new ArrayList<>(), "FOOD", "food"));
        args.putSerializable("originSearchResult", AppDriver.place("Rossio", -9.1393, 38.7223));
        args.putSerializable("searchResults", new ArrayList<ndrive.GeoPoint2>());
        DiscoverSearchFragment discover = (DiscoverSearchFragment) app.show(DiscoverSearchFragment.class, args);
        discover.searchBox.setText("Pas");
        for (int i = 0; i < 20 && !"Pas".equals(discover.getPresenter().queryRelay.getValue()); i++) { Thread.sleep(100); AppDriver.settle(); }
        assertEquals("Pas", discover.getPresenter().queryRelay.getValue());
    }
}
