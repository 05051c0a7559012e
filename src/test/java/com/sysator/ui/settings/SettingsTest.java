package com.sysator.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings list: the map theme picked in its dialog is kept and shown again after the app's screen restarts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static SettingsAdapterDelegate.Row openSettingsRow(MainActivity activity, int titleRes) {
        activity.fragmentLauncher.showSettings();
        shadowOf(Looper.getMainLooper()).idle();
        MainSettingsFragment list = activity.fragmentStack.getFragmentOfType(MainSettingsFragment.class);
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            Object item = list.adapter.getItem(i);
            if (item instanceof SettingsAdapterDelegate.Row && activity.getString(titleRes).equals(((SettingsAdapterDelegate.Row) item).title)) {
                return (SettingsAdapterDelegate.Row) item;
            }
        }
        throw new AssertionError("no row " + activity.getString(titleRes));
    }

    @Test
    public void mapThemeChosenInItsDialogIsKeptAcrossRestart() {
        MainActivity activity = AppDriver.startMainActivity();
        SettingsAdapterDelegate.Row theme = openSettingsRow(activity, R.string.settings_map_theme_lbl);
        assertEquals(activity.getString(R.string.settings_automatic_lbl), theme.subtitle);

        theme.clickListener.onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        activity.fragmentStack.getFragmentOfType(MapThemeSettingsDialogFragment.class).rbNight.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity restarted = AppDriver.startMainActivity();
        assertEquals(restarted.getString(R.string.settings_map_theme_night_lbl),
                openSettingsRow(restarted, R.string.settings_map_theme_lbl).subtitle);
    }
}
