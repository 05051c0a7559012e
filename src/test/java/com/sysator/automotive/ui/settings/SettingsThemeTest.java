/*
 * Robolectric tests, run in the car configuration, for two settings screens. nightChoiceIsStored
 * opens the theme dialog through the fragment navigator, taps its night button and reads the
 * stored mode back through the dialog's mapViewHolder preference.
 * streetNamesOffKeepsTheInstructionsOn uses navigationRows twice: once to reach the Street names
 * toggle and switch it off, then again to open a fresh screen whose rows are built from the stored
 * values.
 */
package com.sysator.automotive.ui.settings;

import static org.junit.Assert.assertEquals;

import com.sysator.automotive.CarApp;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsToggleAdapterDelegate;
import com.sysator.ui.common.fragments.FragmentNavigator;

import ndrive.PreferenceValue;
import ndrive.ResourceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings, the theme row's dialog: choosing night stores the night theme. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class SettingsThemeTest {

    @Test
    public void nightChoiceIsStored() {
        CarApp.start();
        ((ndrive.DaggerAppComponent) com.sysator.app.Application.component).fragmentNavigatorProvider.get()
                .navigateTo(AutomotiveSettingsThemeFragment.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        // Navigation is only applied once the main looper runs, so the cast on the next line needs
        // this settle first.
        CarApp.settle();
        AutomotiveSettingsThemeFragment dialog = (AutomotiveSettingsThemeFragment) CarApp.top();
        dialog.nightBtn.performClick();
        CarApp.settle();
        assertEquals(ResourceProvider.ThemeSettings.ThemeMode.NIGHT,
                ((PreferenceValue) dialog.mapViewHolder.themeSetting().preference()).get());
    }

    /**
     * Each call pushes a new navigation settings screen on top and copies its adapter rows in
     * order; the test reads index 0 as the instructions toggle and index 1 as Street names.
     */
    static java.util.List<Object> navigationRows() {
        ((ndrive.DaggerAppComponent) com.sysator.app.Application.component).fragmentNavigatorProvider.get()
                .navigateTo(ndrive.NavigationSettingsFragment.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        CarApp.settle();
        ndrive.NavigationSettingsFragment screen = (ndrive.NavigationSettingsFragment) CarApp.top();
        java.util.List<Object> rows = new java.util.ArrayList<>();
        for (int i = 0; i < screen.settingsDelegate.getItemCount(); i++) rows.add(screen.settingsDelegate.getItem(i));
        return rows;
    }

    /** The navigation settings' Street names switch keeps its own choice and leaves the navigation instructions on (and itself usable). */
    @Test
    public void streetNamesOffKeepsTheInstructionsOn() {
        // The app component must exist before navigationRows can reach the fragment navigator.
        CarApp.start();
        ((AutomotiveSettingsToggleAdapterDelegate.ToggleRow) navigationRows().get(1)).changeListener.onCheckedChanged(false);
        CarApp.settle();
        // New row objects from a reopened screen, so their values come from what was stored rather
        // than from the toggled row.
        java.util.List<Object> rows = navigationRows();
        AutomotiveSettingsToggleAdapterDelegate.ToggleRow instructions = (AutomotiveSettingsToggleAdapterDelegate.ToggleRow) rows.get(0);
        AutomotiveSettingsToggleAdapterDelegate.ToggleRow streetNames = (AutomotiveSettingsToggleAdapterDelegate.ToggleRow) rows.get(1);
        // Expected: instructions still on, Street names off, Street names still enabled.
        assertEquals(java.util.Arrays.asList(true, false, true),
                java.util.Arrays.asList(instructions.valueProvider.getValue(), streetNames.valueProvider.getValue(), streetNames.enabled));
    }
}
