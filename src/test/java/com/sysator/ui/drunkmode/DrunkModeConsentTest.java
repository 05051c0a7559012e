/*
 * Drives the drunk-mode consent dialog on a started main activity and checks that both consents
 * are stored. The dialog is pushed on top of the fragment stack, and the main looper is idled so
 * its view exists. The CITS box is then ticked and the confirm button clicked, after which both
 * settings are read back as true.
 */
package com.sysator.ui.drunkmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.main.MapViewerTest;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drunk-mode consent dialog: confirming with the CITS box ticked stores both consents. */
@RunWith(RobolectricTestRunner.class)
public class DrunkModeConsentTest {

    @Test
    public void confirmStoresDrunkModeAndCitsConsent() {
        MainActivity activity = MapViewerTest.startWithMap();
        activity.fragmentStack.navigateTo(DrunkModeConsentDialogFragment.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        // Idling runs the work the navigation posted to the main looper, so the dialog is in the
        // fragment manager before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DrunkModeConsentDialogFragment dialog = MapViewerTest.find(activity.getSupportFragmentManager(), DrunkModeConsentDialogFragment.class);
        assertNotNull(dialog);
        assertEquals(View.VISIBLE, dialog.citsConsentContainer.getVisibility());

        dialog.citsConsentCheckBox.setChecked(true);
        dialog.getView().findViewById(com.sysator.oimapas.R.id.confirm_button).performClick();
        // Idle again so that any work the click posted finishes before the stored consents are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.settingsProvider.getDrunkMode().getDrunkModeUserConsented().read());
        assertTrue(dialog.settingsProvider.getCits().getCitsUserConsented().read());
    }
}
