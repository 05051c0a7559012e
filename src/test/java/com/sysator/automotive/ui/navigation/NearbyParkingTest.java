package com.sysator.automotive.ui.navigation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sysator.automotive.CarApp;

import ndrive.FavoritePlace;
import ndrive.GeoPoint3;
import ndrive.ScheduleProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Nearby parking: with a destination planned, the screen shows the parking search near it running (no map data: it never ends). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class NearbyParkingTest {

    @Test
    public void parkingSearchEndsInTheEmptyState() {
        CarApp.start();
        ndrive.DaggerAppComponent component = (ndrive.DaggerAppComponent) com.sysator.app.Application.component;
        // The destination the driver planned (a saved place in Lisbon).
        component.routeCalculationServiceProvider.get().setDestinationPlace(new FavoritePlace(null, null, ScheduleProvider.COR3,
                FavoritePlace.Kind.NORMAL, new GeoPoint3(-9.14, 38.72), null, null, "Office", null, null, null, null, null, null,
                null, null, null, 0, null, false, null, null, null, null));
        component.intentHandlerProvider.get().showNearbyParking();
        CarApp.settle();
        AutomotiveNearbyParkingFragment parking = (AutomotiveNearbyParkingFragment) CarApp.top();
        // The search near the destination is under way: the engine stand-in finds nothing and never ends it.
        assertEquals(View.VISIBLE, parking.spinner.getVisibility());
        assertEquals(View.GONE, parking.nearbyParkingEmptyView.getVisibility());
        assertEquals(0, parking.resultAdapter.getItemCount());
        org.junit.Assert.assertTrue(parking.toolbar.getTop() < parking.recyclerView.getTop()); // the title bar above the places
        parking.showResults(new java.util.ArrayList<>(), true); // the search ends with no places, as the presenter hands it on
        CarApp.settle();
        assertEquals(View.VISIBLE, parking.nearbyParkingEmptyView.getVisibility());
        org.junit.Assert.assertTrue(parking.toolbar.getTop() < parking.nearbyParkingEmptyView.getTop()); // the empty state under the bar
        org.junit.Assert.assertTrue(parking.nearbyParkingEmptyState.emptyStatePrimaryTextView.isShown());
        assertEquals("No places found", parking.nearbyParkingEmptyState.emptyStatePrimaryTextView.getText().toString()); // its words, not the image alone
    }
}
