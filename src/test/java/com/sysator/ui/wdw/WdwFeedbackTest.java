/*
 * Checks that a feedback choice in the wrong-way-driver dialog reaches the safety alerts service.
 * The test opens the dialog for warning "w1" through the WDW service and picks reject and then
 * confirm. It checks that only confirm stays selected, dismisses the dialog, and then waits for
 * warningFlags to hold TRUE for "w1".
 */
package com.sysator.ui.wdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sysator.app.Application;
import com.sysator.oimapas.R;
import com.sysator.ui.main.MapViewerTest;
import com.sysator.ui.main_activity.MainActivity;

import ndrive.DaggerAppComponent;
import ndrive.SafetyAlertsService;
import ndrive.WdwEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wrong-way-driver dialog: the confirm choice is sent as the warning's feedback when the dialog is dismissed. */
@RunWith(RobolectricTestRunner.class)
public class WdwFeedbackTest {

    @Test
    public void confirmedNearbyWarningIsSentOnDismiss() throws InterruptedException {
        MainActivity activity = MapViewerTest.startWithMap();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        component.wdwServiceProvider.get().showEventDialog(WdwEventType.NEARBY_SPEEDING, "w1");
        // Idling the main looper runs the dialog's fragment transaction, so find can see the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        WdwDialogFragment dialog = MapViewerTest.find(activity.getSupportFragmentManager(), WdwDialogFragment.class);
        assertNotNull(dialog);

        // Reject is clicked before confirm; the two assertions below show that the later choice
        // clears the earlier one.
        dialog.requireView().findViewById(R.id.reject_button_container_wdw_feedback).performClick();
        dialog.requireView().findViewById(R.id.confirm_button_container_wdw_feedback).performClick();
        assertTrue(dialog.getConfirmSelected());
        assertFalse(dialog.getRejectSelected());
        dialog.requireView().findViewById(R.id.dismiss_btn).performClick();

        SafetyAlertsService alerts = component.safetyAlertsServiceProvider.get();
        // Waits in real time, at most 50 × 20 ms (about one second), until an entry for "w1"
        // appears.
        for (int i = 0; i < 50 && !alerts.warningFlags.containsKey("w1"); i++) Thread.sleep(20);
        // TRUE is the flag stored for a confirmed warning; a missing entry would make this compare
        // against null and fail.
        assertEquals(Boolean.TRUE, alerts.warningFlags.get("w1"));
    }
}
