package com.sysator.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import com.sysator.app.Application;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.DaggerAppComponent;
import ndrive.OrientationSensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The compass calibration popup: a disturbed compass shows it; a tap hides it and records that the user dismissed it, a recovered compass hides it. */
@RunWith(RobolectricTestRunner.class)
public class CompassCalibrationTest {

    @Test
    public void tapHidesThePopupAndRecordsTheDismissal() {
        MainActivity activity = MapViewerTest.startWithMap();
        CompassPresenter compass = MapViewerTest.find(activity.getSupportFragmentManager(), CompassPresenter.class);
        // No popup until the compass sensor reports a disturbed (unreliable) magnetometer; then it shows.
        assertEquals(View.GONE, compass.compassCalibrationPopup.getVisibility());
        ((OrientationSensor) ((DaggerAppComponent) Application.component).displayServiceProvider.get()).getAccuracyState().onNext(SensorManager.SENSOR_STATUS_UNRELIABLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, compass.compassCalibrationPopup.getVisibility());

        compass.compassCalibrationPopup.performClick();
        // ButterKnife's click debouncing re-enables clicks (a static flag) on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, compass.compassCalibrationPopup.getVisibility());
        assertTrue(compass.popupDismissed);
    }

    @Test
    public void recoveredAccuracyHidesThePopup() {
        MainActivity activity = MapViewerTest.startWithMap();
        CompassPresenter compass = MapViewerTest.find(activity.getSupportFragmentManager(), CompassPresenter.class);
        OrientationSensor sensor = (OrientationSensor) ((DaggerAppComponent) Application.component).displayServiceProvider.get();
        sensor.getAccuracyState().onNext(SensorManager.SENSOR_STATUS_UNRELIABLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, compass.compassCalibrationPopup.getVisibility());

        // Calibrated within the popup's 20 seconds: it goes at once.
        sensor.getAccuracyState().onNext(SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, compass.compassCalibrationPopup.getVisibility());
    }
}
