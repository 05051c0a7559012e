package com.sysator.automotive.ui.quick_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import com.sysator.automotive.CarApp;
import com.sysator.ui.common.fragments.FragmentNavigator;

import java.util.ArrayList;
import java.util.List;

import ndrive.DaggerAppComponent;
import ndrive.GeoPoint2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Car quick search: text typed into the car search box lists the engine's places that match it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class CarQuickSearchTest {

    @Test
    public void typedTextListsTheMatchingPlaces() {
        CarApp.start();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        AutomotiveQuickSearchFragment search = openSearch(component);
        assertEquals(android.view.View.VISIBLE, search.toolbar.getSearchBox().getVisibility()); // the box the driver types into
        assertTrue(search.toolbar.getSearchBox().getHeight() > 0); // laid out beside the toolbar's icon, not squeezed under it
        org.junit.Assert.assertFalse(search.getView().findViewById(com.sysator.oimapas.R.id.clear_text_btn).isShown()); // Clear sits in text_buttons, hidden while the box is empty
        search.toolbar.setSearchBoxText("pasteis"); // typed
        AutomotiveQuickSearchTextFragment results = results(search);
        List<String> names = names(results);
        assertEquals("pasteis", results.resultSubject.getValue().params.query);
        assertEquals(java.util.Collections.singletonList("Pasteis de Belem"), names);
    }
    /** On a head unit the typed text's line fits the toolbar's search box, not cut mid-glyph. */
    @Test
    @Config(qualifiers = "+w800dp-h480dp-land") // a head unit
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void typedTextFitsTheSearchBoxOnAHeadUnit() {
        CarApp.start();
        android.widget.EditText box = openSearch((DaggerAppComponent) Application.component).toolbar.getSearchBox();
        box.setText("pasteis"); // typed
        CarApp.settle();
        assertTrue(box.getLayout().getHeight() <= box.getHeight() - box.getTotalPaddingTop() - box.getTotalPaddingBottom());
    }

    /** A result tapped in the car search opens its details and is listed in the car's recent places, as on the phone. */
    @Test
    public void tappedResultIsListedInTheRecents() {
        CarApp.start();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        component.recentsServiceProvider.get().init();
        AutomotiveQuickSearchFragment search = openSearch(component);
        search.toolbar.setSearchBoxText("pasteis");
        AutomotiveQuickSearchTextFragment results = results(search);
        android.view.View row = null;
        for (int i = 0; i < 10 && row == null; i++) {
            CarApp.settle();
            for (androidx.fragment.app.Fragment tab : results.getChildFragmentManager().getFragments()) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder vh = ((AutomotiveQuickSearchTextTabFragment) tab).recyclerView.findViewHolderForAdapterPosition(0);
                if (vh != null) row = vh.itemView;
            }
        }
        row.performClick(); // the result's row tapped
        CarApp.settle();
        assertEquals("AutomotiveDetailsFragment", CarApp.top().getClass().getSimpleName());
        ((ndrive.AutomotiveScreenNavigator) component.intentHandlerProvider.get()).showQuickRecents();
        CarApp.settle();
        AutomotiveQuickRecentsFragment recents = (AutomotiveQuickRecentsFragment) CarApp.top();
        for (int i = 0; i < 10 && recents.recentsAdapter.getItemCount() < 1; i++) CarApp.settle();
        assertEquals("Pasteis de Belem", recents.recentsAdapter.items.get(0).getName());
    }
    /** The results' scroll bar shows where the list is: a thumb on its track, Up off at the top, and the thumb moves once Down scrolls the list. */
    @Test
    public void scrollBarThumbFollowsTheList() {
        CarApp.start();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        AutomotiveQuickSearchFragment search = openSearch(component);
        search.toolbar.setSearchBoxText("a"); // every place: more rows than the list shows
        AutomotiveQuickSearchTextFragment results = results(search);
        for (int i = 0; i < 3; i++) CarApp.settle();
        AutomotiveQuickSearchTextTabFragment tab = (AutomotiveQuickSearchTextTabFragment) results.getChildFragmentManager().getFragments().get(0);
        com.sysator.automotive.ui.common.views.RecyclerViewScrollBar bar = tab.scroller;
        assertTrue(bar.thumb.length > 0); // without a track the thumb stays 0 px long
        org.junit.Assert.assertFalse(bar.topScroll.isEnabled()); // nothing above the first row
        bar.bottomScroll.performClick();
        CarApp.settle();
        assertTrue(bar.thumb.offset > 0);
        assertTrue(bar.topScroll.isEnabled());
    }

    /** On a head unit the results' scroll bar buttons show their whole label on one line, not a column of cut letters. */
    @Test
    @Config(qualifiers = "+w800dp-h480dp-land") // a head unit
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void scrollBarButtonsShowTheirLabelsOnAHeadUnit() {
        CarApp.start();
        AutomotiveQuickSearchFragment search = openSearch((DaggerAppComponent) Application.component);
        search.toolbar.setSearchBoxText("a"); // every place: more rows than the list shows
        AutomotiveQuickSearchTextFragment results = results(search);
        for (int i = 0; i < 3; i++) CarApp.settle();
        com.sysator.automotive.ui.common.views.RecyclerViewScrollBar bar = ((AutomotiveQuickSearchTextTabFragment) results.getChildFragmentManager().getFragments().get(0)).scroller;
        for (android.widget.TextView button : new android.widget.TextView[] {(android.widget.TextView) bar.topScroll, (android.widget.TextView) bar.bottomScroll}) {
            assertEquals(button.getText() + ": lines", 1, button.getLayout().getLineCount());
            assertTrue(button.getText() + ": cut", button.getLayout().getLineWidth(0) <= button.getWidth() - button.getTotalPaddingLeft() - button.getTotalPaddingRight());
        }
    }

    /** Online, with a device fix, a query nothing matches says so in words, as the phone's search does, not with a bare picture. */
    @Test
    public void queryNothingMatchesSaysNoResults() {
        AutomotiveQuickSearchTextFragment results = searchOnline(38.7110, -9.1410, "zzzz");
        for (int i = 0; i < 3; i++) CarApp.settle();
        assertTrue(results.emptyStateView.isShown());
        assertEquals("No results found", results.emptyStateView.emptyStatePrimaryTextView.getText().toString());
    }

    /**
     * Online, with a device fix, the car's search lists the online sources' place as the phone's does (the Yelp
     * stand-in's), where it said "No results found"; while its answer is awaited it doesn't say so either.
     */
    @Test
    public void typedQueryListsTheOnlinePlaceFoundAroundTheDeviceFix() {
        try (com.sysator.stubs.places.YelpPlacesServer server = new com.sysator.stubs.places.YelpPlacesServer()) {
            server.searchesHeld = new java.util.concurrent.CompletableFuture<>();
            AutomotiveQuickSearchTextFragment results = searchOnline(38.7223, -9.1393, "ramiro");
            for (int i = 0; i < 3; i++) CarApp.settle();
            org.junit.Assert.assertFalse(results.emptyStateView.isShown());
            server.searchesHeld.complete(null);
            assertEquals(java.util.Collections.singletonList("Cervejaria Ramiro"), names(results));
        }
    }

    /** The same query at the same position lists each tab's rows in one order on every search, as on the phone: nearest first. */
    @Test
    public void typedQueryListsItsRowsNearestFirstOnEverySearch() {
        CarApp.start();
        AppDriver.deviceFix(38.7223, -9.1393);
        AutomotiveQuickSearchFragment search = openSearch((DaggerAppComponent) Application.component);
        AutomotiveQuickSearchTextFragment results = results(search);
        for (String query : java.util.Arrays.asList("rua", "zzzz", "rua", "zzzz", "rua", "zzzz", "rua")) { // "rua" searched anew each time
            search.toolbar.setSearchBoxText(query);
            for (int i = 0; i < 40 && !(results.resultSubject.getValue() != null && results.resultSubject.getValue().params.query.equals(query)); i++) AppDriver.settle();
            CarApp.settle(); // its online sources' answer (none)
            if (query.equals("zzzz")) continue;
            List<String> rows = new ArrayList<>();
            for (GeoPoint2.PlaceType tab : GeoPoint2.PlaceType.values()) { // each tab's rows
                for (GeoPoint2 place : results.resultSubject.getValue().groups) if (place.getType() == tab) rows.add(place.getName());
            }
            assertEquals(java.util.Arrays.asList("Rua Nova do Almada", "Rua Ivens", "Rua Garrett", "Rua Serpa Pinto",
                    "Solar dos Presuntos", "Cafe A Brasileira", "Pasteis de Belem"), rows);
        }
    }

    /** The car quick search opened as its button opens it, the engine's search started as the boot starts it once the base maps are loaded. */
    private static AutomotiveQuickSearchFragment openSearch(DaggerAppComponent component) {
        component.cor3SearchServiceProvider.get().start();
        component.intentHandlerProvider.get().showQuickSearch(null, false, FragmentNavigator.TransitionMode.ON_TOP);
        CarApp.settle();
        return (AutomotiveQuickSearchFragment) CarApp.top();
    }

    /** The car app started online with a device fix there, and the text typed into its quick search's box. */
    private static AutomotiveQuickSearchTextFragment searchOnline(double lat, double lng, String text) {
        CarApp.start();
        AppDriver.online();
        AppDriver.deviceFix(lat, lng);
        AutomotiveQuickSearchFragment search = openSearch((DaggerAppComponent) Application.component);
        search.toolbar.setSearchBoxText(text);
        return results(search);
    }

    /** The names of the places the text results list, once they list any. */
    private static List<String> names(AutomotiveQuickSearchTextFragment results) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 10 && names.isEmpty(); i++) {
            CarApp.settle();
            AutomotiveQuickSearchTextFragment.SearchResult shown = results.resultSubject.getValue();
            if (shown != null && shown.groups != null) for (GeoPoint2 place : shown.groups) names.add(place.getName());
        }
        return names;
    }

    /** The search's text results, the screen's child that lists what the box finds. */
    private static AutomotiveQuickSearchTextFragment results(AutomotiveQuickSearchFragment search) {
        return (AutomotiveQuickSearchTextFragment) search.getChildFragmentManager().findFragmentByTag("TEXT_SEARCH");
    }
}
