package com.sysator.ui.warning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import com.sysator.ui.main.MapViewerTest;
import com.sysator.ui.main_activity.MainActivity;

import java.util.Collections;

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

/** The warnings overlay on the map: a hazard at the device's position shows the warning card, a traffic light the lights list. */
@RunWith(RobolectricTestRunner.class)
public class WarningOverlayTest {

    @Test
    public void hazardAheadShowsTheWarningCardAndATrafficLightTheLightsList() {
        MainActivity activity = AppDriver.startMainActivity();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        // The boot's own steps once the base maps have loaded (the refused licence stops it before them).
        component.routeCalculationServiceProvider.get().init();
        activity.startupFlow.showMapViewer();
        shadowOf(Looper.getMainLooper()).idle();
        WarningFragment warnings = MapViewerTest.find(activity.getSupportFragmentManager(), WarningFragment.class);

        MapViewerTest.deviceFix(38.75, -9.15);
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
}
