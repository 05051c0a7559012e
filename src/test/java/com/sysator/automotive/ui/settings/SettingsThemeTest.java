package com.sysator.automotive.ui.settings;

import static org.junit.Assert.assertEquals;

import com.sysator.automotive.CarApp;
import com.sysator.ui.common.fragments.FragmentNavigator;

import ndrive.PreferenceValue;
import ndrive.ResourceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 8 (settings, the theme row's dialog): choosing night stores the night theme. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class SettingsThemeTest {

    @Test
    public void nightChoiceIsStored() {
        CarApp.start();
        ((ndrive.DaggerAppComponent) com.sysator.app.Application.component).fragmentNavigatorProvider.get()
                .navigateTo(AutomotiveSettingsThemeFragment.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        CarApp.settle();
        AutomotiveSettingsThemeFragment dialog = (AutomotiveSettingsThemeFragment) CarApp.top();
        dialog.nightBtn.performClick();
        CarApp.settle();
        assertEquals(ResourceProvider.ThemeSettings.ThemeMode.NIGHT,
                ((PreferenceValue) dialog.mapViewHolder.themeSetting().preference()).get());
    }
}
