package com.sysator.ui.store;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.sysator.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Map updates: the updates loading screen's presenter lists the installed offers with an update (none here: no map
 * is installed), so the screen shows that there are none.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreUpdatesTest {

    @Test
    public void theUpdatesLoadScreenShowsThatThereAreNone() {
        AppDriver app = new AppDriver();
        AppDriver.licenceStep();
        StoreUpdatesLoadFragment screen = (StoreUpdatesLoadFragment) app.show(StoreUpdatesLoadFragment.class, null);
        for (int i = 0; i < 40 && screen.updateNoResultsView.getVisibility() != View.VISIBLE; i++) AppDriver.settle();

        assertEquals(screen.spinner.getVisibility() + " " + screen.updateErrorView.getVisibility(), View.VISIBLE, screen.updateNoResultsView.getVisibility());
        assertEquals(View.GONE, screen.spinner.getVisibility());
        assertEquals(View.GONE, screen.updateErrorView.getVisibility());
    }
}
