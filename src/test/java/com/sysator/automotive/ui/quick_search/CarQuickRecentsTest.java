/*
 * Robolectric tests of the car recents screen. Each test boots the car app, calls init on the
 * recents repository and settles, then opens the screen through showRecents and reads its adapter
 * and views. One test passes two places to setListener first and expects exactly those names
 * listed; the other adds none and expects the empty state's text below the toolbar.
 */
package com.sysator.automotive.ui.quick_search;

import static org.junit.Assert.assertEquals;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import com.sysator.automotive.CarApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import ndrive.DaggerAppComponent;
import ndrive.HistoryEntry;
import ndrive.TaskRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Car recents: the places visited are listed on the car recents screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class CarQuickRecentsTest {

    @Test
    public void visitedPlacesAreListed() {
        CarApp.start();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        TaskRepository recents = component.recentsServiceProvider.get();
        recents.init(); // as the boot does once the base maps are loaded
        // Settling lets the work started by init finish before any place is handed to the
        // repository.
        CarApp.settle();
        recents.setListener(AppDriver.place("Rossio", -9.1393, 38.7223));
        recents.setListener(AppDriver.place("Belem", -9.2032, 38.6975));
        // Settles again so both places reach the list before the screen is opened and read.
        CarApp.settle();
        AutomotiveQuickRecentsFragment screen = showRecents(component);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < screen.recentsAdapter.getItemCount(); i++) shown.add(screen.recentsAdapter.getItem(i).getName());
        // Compared as sets because the order of the rows is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("Rossio", "Belem")), new HashSet<>(shown));
        // Together with the set check this demands each name exactly once: a duplicated "Rossio"
        // row would give a size of 3 and fail.
        assertEquals(2, shown.size());
        org.junit.Assert.assertTrue(screen.toolbar.getTop() < screen.recyclerView.getTop()); // the title bar above the places
        // 48 dp converted to pixels by the display density; at density 2.0 the edit button must be
        // at least 96 px high.
        org.junit.Assert.assertTrue("the edit is a button to see and tap", screen.btnOpenEditMode.isShown() && screen.btnOpenEditMode.getHeight() >= 48 * screen.getResources().getDisplayMetrics().density);
    }

    /** With nothing visited, the empty state says so under the screen's bar. */
    @Test
    public void noRecentsShowTheEmptyStateUnderTheBar() {
        CarApp.start();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        component.recentsServiceProvider.get().init();
        CarApp.settle();
        AutomotiveQuickRecentsFragment screen = showRecents(component);
        assertEquals(android.view.View.VISIBLE, screen.quickRecentsEmptyViewContainer.getVisibility());
        org.junit.Assert.assertTrue(screen.toolbar.getTop() < screen.quickRecentsEmptyViewContainer.getTop());
        org.junit.Assert.assertTrue(screen.quickRecentsEmptyView.emptyStatePrimaryTextView.isShown());
        assertEquals("No recent places", screen.quickRecentsEmptyView.emptyStatePrimaryTextView.getText().toString());
    }

    /** The car recents screen, opened as the car's menu opens it. */
    private static AutomotiveQuickRecentsFragment showRecents(DaggerAppComponent component) {
        ((ndrive.AutomotiveScreenNavigator) component.intentHandlerProvider.get()).showQuickRecents();
        // Settling runs the pending navigation, so top returns the recents screen; the cast fails
        // if another screen is on top.
        CarApp.settle();
        return (AutomotiveQuickRecentsFragment) CarApp.top();
    }
}
