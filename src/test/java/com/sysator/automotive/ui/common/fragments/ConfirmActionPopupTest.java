package com.sysator.automotive.ui.common.fragments;

import static org.junit.Assert.assertEquals;

import com.sysator.automotive.CarApp;
import com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Leaving the car navigation screen asks first: the stop-navigation popup shows its texts, and its confirm runs the held transition. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car")
public class ConfirmActionPopupTest {

    @Test
    public void leavingNavigationAsksThenGoes() {
        MainActivity activity = CarApp.start();
        navigationScreen();
        activity.fragmentLauncher.showSettings();
        CarApp.settle();

        AutomotiveConfirmActionPopup popup = (AutomotiveConfirmActionPopup) CarApp.top();
        assertEquals(activity.getString(R.string.stop_navigation_warning_title), popup.txtTitle.getText().toString());
        assertEquals(activity.getString(R.string.stop_navigation_warning_msg), popup.txtSubTitle.getText().toString());
        popup.containerForButtons.getChildAt(1).performClick(); // confirm
        CarApp.settle();
        assertEquals(ndrive.AutomotiveMainSettingsFragment.class, CarApp.top().getClass());
    }

    /** The more options and the stop-navigation question cover the navigation screen: a finger where its compass button lies beneath does nothing there. */
    @Test
    public void aTouchOnTheCompassBeneathADialogDoesNothing() {
        MainActivity activity = CarApp.start();
        AutomotiveNavigationFragment navigation = navigationScreen();
        for (Runnable open : new Runnable[] {navigation::openMoreOptions, activity.fragmentLauncher::showSettings}) {
            open.run();
            CarApp.settle();
            com.sysator.ui.common.fragments.BaseFragment dialog = CarApp.top();
            com.sysator.app.AppDriver.fingerTap(navigation.requireView().findViewById(R.id.compass_mode_btn));
            assertEquals(String.valueOf(dialog), false, navigation.fullScreenSubject.getValue());
            dialog.requestDismiss();
            CarApp.settle();
        }
    }

    /** The car navigation's more options: a finger on Route overview opens the route planner's overview. */
    @Test
    public void moreOptionsRouteOverviewOpensTheOverview() {
        CarApp.start();
        navigationScreen().openMoreOptions();
        CarApp.settle();
        com.sysator.app.AppDriver.fingerTap(CarApp.top().requireView().findViewById(R.id.route_overview_btn));
        CarApp.settle();
        assertEquals(com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment.class, CarApp.top().getClass());
    }

    /** The restore question covers the car settings: a finger on the volume row beneath opens no volume dialog. */
    @Test
    public void aTouchOnTheSettingsBeneathTheRestoreQuestionDoesNothing() {
        MainActivity activity = CarApp.start();
        activity.fragmentLauncher.showSettings();
        CarApp.settle();
        ndrive.AutomotiveMainSettingsFragment settings = (ndrive.AutomotiveMainSettingsFragment) CarApp.top();
        android.view.View volume = null;
        for (int i = 0; volume == null; i++)
            if (settings.getString(R.string.settings_general_volume_lbl).equals(((android.widget.TextView) settings.settingsList.getChildAt(i).findViewById(R.id.title_text)).getText().toString())) volume = settings.settingsList.getChildAt(i);
        ((ndrive.DaggerAppComponent) com.sysator.app.Application.component).fragmentNavigatorProvider.get()
                .navigateTo(com.sysator.automotive.ui.settings.AutomotiveRestoreFragment.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        CarApp.settle();
        com.sysator.app.AppDriver.fingerTap(volume);
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    /** Opens the car navigation screen on top of the started app and gives it. */
    private static AutomotiveNavigationFragment navigationScreen() {
        ((ndrive.DaggerAppComponent) com.sysator.app.Application.component).fragmentNavigatorProvider.get()
                .navigateTo(AutomotiveNavigationFragment.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        CarApp.settle();
        return (AutomotiveNavigationFragment) CarApp.top();
    }
}
