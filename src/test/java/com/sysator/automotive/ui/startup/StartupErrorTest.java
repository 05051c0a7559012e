/*
 * Starts the car app with no further setup and checks that the boot ends on the startup error
 * screen, with its button visible and the day-mode no-connection illustration shown.
 */
package com.sysator.automotive.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sysator.automotive.CarApp;
import com.sysator.oimapas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In the car the failed boot (no map data) shows the startup error screen (its retry: ActivationTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class StartupErrorTest {

    @Test
    public void failedBootShowsTheErrorScreen() {
        CarApp.start();
        // Checking the type first makes a wrong screen fail as an assertion rather than as a
        // ClassCastException on the cast below.
        assertTrue(CarApp.top() instanceof AutomotiveStartupErrorFragment);
        AutomotiveStartupErrorFragment screen = (AutomotiveStartupErrorFragment) CarApp.top();
        assertEquals(View.VISIBLE, screen.button.getVisibility());
        // The shadow records the resource the drawable was inflated from.
        assertEquals(R.drawable.ai_map_no_connection_illustration_day_mode,
                shadowOf(screen.noConnectionImage.getDrawable()).getCreatedFromResId());
    }
}
