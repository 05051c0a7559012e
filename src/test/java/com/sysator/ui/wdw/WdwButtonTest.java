/*
 * Checks the map's wrong-way-driver button from the warning state to its dialog. The test pushes
 * an event type and id into the presenter's state subject, waits for the button fragment to show
 * its button, taps it, and then reads that same pair back from the opened dialog's arguments.
 */
package com.sysator.ui.wdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import com.sysator.ui.main.MapViewerTest;
import com.sysator.ui.main_activity.MainActivity;

import kotlin.Pair;

import ndrive.DaggerAppComponent;
import ndrive.WdwEventType;
import ndrive.WdwWarningPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wrong-way-driver button on the map: shown while a warning is active; a tap opens that warning's dialog. */
@RunWith(RobolectricTestRunner.class)
public class WdwButtonTest {

    @Test
    public void activeWarningShowsTheButtonAndItsTapOpensTheDialog() {
        MainActivity activity = MapViewerTest.startWithMap();
        WdwButtonFragment button = MapViewerTest.find(activity.getSupportFragmentManager(), WdwButtonFragment.class);
        // The provider's object is cast to WdwWarningPresenter so the test can reach its
        // stateSubject directly.
        WdwWarningPresenter wdw = (WdwWarningPresenter) ((DaggerAppComponent) Application.component).wdwServiceProvider.get();
        // The warning state the service's WDW pipeline sets (no WDW server here).
        wdw.stateSubject.onNext(new Pair<>(WdwEventType.NEARBY_SPEEDING, "w2"));
        // Settles at most ten times and stops as soon as the button is visible; the assertion
        // below fails if it never became visible.
        for (int i = 0; i < 10 && button.wdwButton.getVisibility() != View.VISIBLE; i++) AppDriver.settle();
        assertEquals(View.VISIBLE, button.wdwButton.getVisibility());

        button.wdwButton.performClick();
        AppDriver.settle();
        WdwDialogFragment dialog = MapViewerTest.find(activity.getSupportFragmentManager(), WdwDialogFragment.class);
        assertNotNull(dialog);
        // The dialog gets the event under "wdwEvent" and the id under "wdwId", so these checks
        // show that the pushed pair reaches it unchanged.
        assertEquals(WdwEventType.NEARBY_SPEEDING, dialog.requireArguments().getSerializable("wdwEvent"));
        assertEquals("w2", dialog.requireArguments().getString("wdwId"));
    }
}
