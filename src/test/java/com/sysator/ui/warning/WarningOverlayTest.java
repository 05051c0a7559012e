package com.sysator.ui.warning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import com.sysator.stubs.cits.CitsServer;
import com.sysator.ui.main.MapViewerTest;
import com.sysator.ui.main_activity.MainActivity;

import java.util.Collections;

import ndrive.CitsEventController;
import ndrive.DaggerAppComponent;
import ndrive.GeoPoint3;
import ndrive.Optional2;
import ndrive.RoadEvent;
import ndrive.RoadEventType;
import ndrive.SafetyAlertsService;
import ndrive.TrafficLightWarning;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The warnings overlay on the map: a hazard at the device's position shows the warning card, a traffic light the lights list. */
@RunWith(RobolectricTestRunner.class)
public class WarningOverlayTest {

    @Test
    public void hazardAheadShowsTheWarningCardAndATrafficLightTheLightsList() {
        WarningFragment warnings = showMap();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;

        com.sysator.app.AppDriver.deviceFix(38.75, -9.15);
        GeoPoint3 here = new GeoPoint3(-9.15, 38.75);

        SafetyAlertsService alerts = component.safetyAlertsServiceProvider.get();
        alerts.hazard.onNext(Optional2.of(new RoadEvent("accident-1", RoadEventType.ACCIDENT, Collections.singletonList(here))));
        AppDriver.settle();
        assertEquals(View.VISIBLE, warnings.genericWarningContainer.getVisibility());
        assertEquals(View.GONE, warnings.trafficLightsList.getVisibility());

        alerts.hazard.onNext(Optional2.of(new TrafficLightWarning("light-1", Collections.singletonList(here), 4)));
        AppDriver.settle();
        assertEquals(View.GONE, warnings.genericWarningContainer.getVisibility());
        assertEquals(View.VISIBLE, warnings.trafficLightsList.getVisibility());
    }

    /** A hazard along a stretch shows how far along it the device is (the presenter's progressPercent) on the card's bar. */
    @Test
    public void aHazardAlongAStretchShowsTheProgressThroughIt() {
        WarningFragment warnings = showMap();
        halfwayAlongRoadWorks();

        assertEquals(View.VISIBLE, warnings.genericWarningContainer.warningProgress.getVisibility());
        assertEquals(50, warnings.genericWarningContainer.warningProgress.getProgress(), 1);
    }

    /** Road works after road works: the second's card shows no progress before the device reaches it, then its own. */
    @Test
    public void aSecondStretchStartsWithoutTheFirstsProgress() {
        WarningFragment warnings = showMap();
        SafetyAlertsService alerts = halfwayAlongRoadWorks();
        alerts.hazard.onNext(Optional2.of(new RoadEvent("works-2", RoadEventType.ROADWORKS,
                java.util.Arrays.asList(new GeoPoint3(-9.15, 38.757), new GeoPoint3(-9.15, 38.77)))));
        AppDriver.settle();
        assertEquals(View.GONE, warnings.genericWarningContainer.warningProgress.getVisibility()); // 222 m before it

        com.sysator.app.AppDriver.deviceFix(38.757, -9.15); // at its start, then halfway along it
        AppDriver.settle();
        com.sysator.app.AppDriver.deviceFix(38.7635, -9.15);
        AppDriver.settle();
        assertEquals(50, warnings.genericWarningContainer.warningProgress.getProgress(), 1);
    }

    /** A C-ITS road event near the device's position becomes the hazard ahead and shows the warning card. */
    @Test
    public void aCitsEventNearTheDeviceShowsTheWarningCard() throws Exception {
        try (CitsServer server = new CitsServer(8090)) {
            WarningFragment warnings = showMap();
            DaggerAppComponent component = (DaggerAppComponent) Application.component;
            SafetyAlertsService alerts = component.safetyAlertsServiceProvider.get();
            alerts.init();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            CitsEventController cits = component.citsEventControllerProvider.get();
            cits.reset();
            // Unlicensed and without maps the C-ITS gate stays shut: begin behind it with its outcome (offered here).
            cits.getSupportedMapFlow().onNext(true);
            for (int i = 0; i < 60 && !server.hasReceived("DeviceRegistration"); i++) AppDriver.settle();

            com.sysator.app.AppDriver.deviceFix(38.72, -9.14);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(38.72);
            fix.setLongitude(-9.14);
            fix.setTime(1_000);
            shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            for (int i = 0; i < 60 && cits.getActiveEvents().size() < 2; i++) AppDriver.settle();
            for (int i = 0; i < 3; i++) AppDriver.settle();

            // Road works (333 m) and an accident (1 km) are active: the accident ranks first and is the hazard ahead.
            assertEquals(RoadEventType.ACCIDENT, alerts.hazard.getValue().get().getKind());
            assertEquals(View.VISIBLE, warnings.genericWarningContainer.getVisibility());
            assertEquals("Accident", warnings.genericWarningContainer.warningTitle.getText().toString());
        }
    }

    /** Road works from 38.75 to 38.76 become the hazard ahead, and the device moves halfway along them. */
    private static SafetyAlertsService halfwayAlongRoadWorks() {
        SafetyAlertsService alerts = ((DaggerAppComponent) Application.component).safetyAlertsServiceProvider.get();
        com.sysator.app.AppDriver.deviceFix(38.75, -9.15);
        alerts.hazard.onNext(Optional2.of(new RoadEvent("works-1", RoadEventType.ROADWORKS,
                java.util.Arrays.asList(new GeoPoint3(-9.15, 38.75), new GeoPoint3(-9.15, 38.76)))));
        AppDriver.settle();
        com.sysator.app.AppDriver.deviceFix(38.755, -9.15);
        AppDriver.settle();
        return alerts;
    }

    /** The boot's own steps once the base maps have loaded (the refused licence stops it before them), then the map screen. */
    private static WarningFragment showMap() {
        MainActivity activity = AppDriver.startMainActivity();
        ((DaggerAppComponent) Application.component).routeCalculationServiceProvider.get().init();
        activity.startupFlow.showMapViewer();
        shadowOf(Looper.getMainLooper()).idle();
        return MapViewerTest.find(activity.getSupportFragmentManager(), WarningFragment.class);
    }
}
