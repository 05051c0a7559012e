package com.sysator.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sysator.app.AppDriver;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.SettingsProvider.LockSettings.LockMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dashboard toggle: the dashboard holds the speedometer and radars, and the map's dashboard button closes an open dashboard and, with a fix, opens it: its speedometer and radars show. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void dashboardButtonClosesTheOpenDashboard() {
        MainActivity activity = AppDriver.startMainActivity();
        AppDriver.behindBaseMaps(activity); // the boot's steps: the engine's route states follow
        DashboardPresenter dashboard = MapViewerTest.find(activity.getSupportFragmentManager(), DashboardPresenter.class);
        assertNotNull(dashboard.getChildFragmentManager().findFragmentByTag("speedometer"));
        assertNotNull(dashboard.getChildFragmentManager().findFragmentByTag("radars"));
        dashboard.getSettingsStore().write(true);
        MapViewerFragment map = MapViewerTest.find(activity.getSupportFragmentManager(), MapViewerFragment.class);

        map.dashboardBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dashboard.getSettingsStore().read());

        // With a device fix the same button opens the dashboard and locks the map on the position.
        AppDriver.deviceFix(38.75, -9.15);
        map.dashboardBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.getSettingsStore().read());
        assertEquals(LockMode.LOCKED, map.getPresenter().lockModeSetting().get());
        // Its speedometer and radars show (outside fullscreen, with the GPS signal there).
        for (int i = 0; i < 10 && dashboard.dashboardComponents.getVisibility() != View.VISIBLE; i++) AppDriver.settle();
        assertEquals(View.VISIBLE, dashboard.dashboardComponents.getVisibility());
    }

    /** Without location permission or a fix, the button asks for location; the user's grant opens the dashboard. */
    @Test
    public void dashboardButtonAsksForLocationAndTheGrantOpensTheDashboard() {
        MainActivity activity = AppDriver.startMainActivity();
        AppDriver.behindBaseMaps(activity);
        DashboardPresenter dashboard = MapViewerTest.find(activity.getSupportFragmentManager(), DashboardPresenter.class);
        MapViewerFragment map = MapViewerTest.find(activity.getSupportFragmentManager(), MapViewerFragment.class);

        map.dashboardBtn.performClick();
        AppDriver.settle();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        AppDriver.settle();

        assertTrue(dashboard.getSettingsStore().read());
        assertEquals(LockMode.LOCKED, map.getPresenter().lockModeSetting().get());
    }
}
