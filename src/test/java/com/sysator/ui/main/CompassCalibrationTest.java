package com.sysator.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The compass calibration popup: a tap hides it and records that the user dismissed it. */
@RunWith(RobolectricTestRunner.class)
public class CompassCalibrationTest {

    @Test
    public void tapHidesThePopupAndRecordsTheDismissal() {
        MainActivity activity = MapViewerTest.startWithMap();
        CompassPresenter compass = MapViewerTest.find(activity.getSupportFragmentManager(), CompassPresenter.class);
        compass.compassCalibrationPopup.setVisibility(View.VISIBLE);

        compass.compassCalibrationPopup.performClick();
        // ButterKnife's click debouncing re-enables clicks (a static flag) on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, compass.compassCalibrationPopup.getVisibility());
        assertTrue(compass.popupDismissed);
    }
}
