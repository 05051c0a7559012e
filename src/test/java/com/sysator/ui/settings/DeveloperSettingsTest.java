package com.sysator.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sysator.app.AppDriver;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Developer options (opened on top of the settings list; nothing in the code opens it): the debug-text switch is stored and shown again. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingsTest {

    @Test
    public void debugTextSwitchIsKept() {
        MainActivity activity = AppDriver.startMainActivity();
        DeveloperSettingsFragment developer = openDeveloperOptions(activity);
        assertEquals(developer.crashAndroidBtn.isShown(), developer.coreCrashNumber.isShown()); // the crash controls show (here hide) together
        boolean before = developer.showDebugTextSwitch.isChecked();
        developer.showDebugTextSwitch.performClick();
        assertTrue(before != developer.eventBus.debugSettings().showDebugText().get());

        assertTrue(before != openDeveloperOptions(activity).showDebugTextSwitch.isChecked());
    }

    /** Developer options, opened on top of the settings list. */
    private static DeveloperSettingsFragment openDeveloperOptions(MainActivity activity) {
        activity.fragmentLauncher.showSettings();
        shadowOf(Looper.getMainLooper()).idle();
        activity.fragmentStack.getFragmentOfType(MainSettingsFragment.class).navigateOnTop(DeveloperSettingsFragment.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.fragmentStack.getFragmentOfType(DeveloperSettingsFragment.class);
    }
}
