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

/**
 * The settings list: each row opens its screen; the choices and toggles changed on their screens are kept and shown again after the
 * app's screen restarts, until restore settings puts the defaults back.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static SettingsAdapterDelegate.Row openSettingsRow(MainActivity activity, int titleRes) {
        activity.fragmentLauncher.showSettings();
        shadowOf(Looper.getMainLooper()).idle();
        return row(activity.fragmentStack.getFragmentOfType(MainSettingsFragment.class), activity.getString(titleRes));
    }

    /** Opens a settings row's screen and hands back that screen, now on top. */
    static <T extends com.sysator.ui.common.fragments.BaseFragment> T openScreen(MainActivity activity, int titleRes, Class<T> screen) {
        openSettingsRow(activity, titleRes).clickListener.onClick(null);
        AppDriver.settle();
        return activity.fragmentStack.getFragmentOfType(screen);
    }

    static SettingsToggleAdapterDelegate.ToggleRow toggle(SettingsFragment<?> screen, int i) {
        return (SettingsToggleAdapterDelegate.ToggleRow) screen.adapter.getItem(i);
    }

    /** The values shown for the choices and toggles: theme, units, volume, instructions, street names, 3D perspective, 3D buildings. */
    static java.util.List<Object> shown(MainActivity activity) {
        SettingsFragment<?> sound = openScreen(activity, R.string.settings_sound_navigation_lbl, SoundNavigationSettingsFragment.class);
        SettingsFragment<?> map = openScreen(activity, R.string.settings_display_map_details_lbl, MapDisplaySettingsFragment.class);
        return java.util.Arrays.asList(openSettingsRow(activity, R.string.settings_map_theme_lbl).subtitle,
                openSettingsRow(activity, R.string.settings_general_distance_units_lbl).subtitle,
                openSettingsRow(activity, R.string.settings_general_volume_lbl).subtitle,
                toggle(sound, 0).state.getValue(), toggle(sound, 1).state.getValue(), toggle(map, 0).state.getValue(), toggle(map, 1).state.getValue());
    }

    @Test
    public void choicesAreKeptAcrossRestartUntilSettingsAreRestored() {
        MainActivity activity = AppDriver.startMainActivity();
        java.util.List<Object> defaults = shown(activity);
        assertEquals(activity.getString(R.string.settings_automatic_lbl), defaults.get(0));

        openScreen(activity, R.string.settings_map_theme_lbl, MapThemeSettingsDialogFragment.class).rbNight.performClick();
        openScreen(activity, R.string.settings_general_distance_units_lbl, DistanceUnitsSettingsDialogFragment.class).rbImperial.performClick();
        VolumeSettingsFragment volume = openScreen(activity, R.string.settings_general_volume_lbl, VolumeSettingsFragment.class);
        android.widget.SeekBar bar = volume.requireView().findViewById(R.id.seekbar); // the row's own bar, as a finger leaves it
        bar.setProgress(40);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        SettingsFragment<?> sound = openScreen(activity, R.string.settings_sound_navigation_lbl, SoundNavigationSettingsFragment.class);
        toggle(sound, 1).listener.onToggled(!(Boolean) defaults.get(4));
        toggle(sound, 0).listener.onToggled(!(Boolean) defaults.get(3));
        SettingsFragment<?> map = openScreen(activity, R.string.settings_display_map_details_lbl, MapDisplaySettingsFragment.class);
        toggle(map, 0).listener.onToggled(!(Boolean) defaults.get(5));
        toggle(map, 1).listener.onToggled(!(Boolean) defaults.get(6));
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity restarted = AppDriver.startMainActivity();
        assertEquals(java.util.Arrays.asList(restarted.getString(R.string.settings_map_theme_night_lbl),
                restarted.getString(R.string.settings_general_distance_units_miles), "40%", !(Boolean) defaults.get(3),
                !(Boolean) defaults.get(4), !(Boolean) defaults.get(5), !(Boolean) defaults.get(6)), shown(restarted));

        openScreen(restarted, R.string.settings_about_restore_settings_lbl, RestoreSettingsDialogFragment.class).onConfirm();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(defaults, shown(restarted));
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity activity = AppDriver.startMainActivity();
        int[] rows = {R.string.settings_general_volume_lbl, R.string.settings_sound_navigation_lbl, R.string.settings_sound_alerts_lbl,
                R.string.settings_map_theme_lbl, R.string.settings_display_locator_lbl, R.string.settings_general_distance_units_lbl,
                R.string.settings_display_map_details_lbl, R.string.settings_display_visual_alerts_lbl, R.string.settings_about_legal_terms_lbl,
                R.string.settings_about_version_lbl, R.string.settings_about_restore_settings_lbl};
        Class<?>[] screens = {VolumeSettingsFragment.class, SoundNavigationSettingsFragment.class, SoundAlertsSettingsFragment.class,
                MapThemeSettingsDialogFragment.class, LocatorsSelectionListFragment.class, DistanceUnitsSettingsDialogFragment.class,
                MapDisplaySettingsFragment.class, VisualAlertsSettingsFragment.class, LegalTermsSettingsFragment.class,
                AboutVersionFragment.class, RestoreSettingsDialogFragment.class};
        for (int i = 0; i < rows.length; i++) {
            openSettingsRow(activity, rows[i]).clickListener.onClick(null);
            AppDriver.settle();
            assertEquals(screens[i], activity.fragmentStack.getTopFragment().getClass());
        }
    }

    /** A TTS engine, another app, tells of voice data it installed by broadcast, which the voice manager reloads its voices on: from Android 13 a receiver registered not exported never gets it. */
    @Test
    public void theVoiceManagerTakesTheEnginesVoiceDataBroadcast() {
        MainActivity activity = AppDriver.startMainActivity();
        java.util.List<Integer> flags = new java.util.ArrayList<>();
        for (org.robolectric.shadows.ShadowApplication.Wrapper receiver : shadowOf(activity.getApplication()).getRegisteredReceivers()) {
            if (receiver.intentFilter.hasAction(android.speech.tts.TextToSpeech.Engine.ACTION_TTS_DATA_INSTALLED)) flags.add(receiver.flags);
        }
        assertEquals(java.util.Collections.singletonList(android.content.Context.RECEIVER_EXPORTED), flags);
    }

    /** Visible places, under map details: a category switched on there is on when the screen is opened again after a restart. */
    @Test
    public void aVisiblePlacesCategoryIsKeptAcrossRestart() {
        MainActivity activity = AppDriver.startMainActivity();
        AppDriver.bootSteps();
        assertEquals(false, cafe(activity).state.getValue());
        cafe(activity).listener.onToggled(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, cafe(AppDriver.startMainActivity()).state.getValue());
    }

    private static SettingsToggleAdapterDelegate.ToggleRow cafe(MainActivity activity) {
        SettingsFragment<?> map = openScreen(activity, R.string.settings_display_map_details_lbl, MapDisplaySettingsFragment.class);
        ((SettingsAdapterDelegate.Row) map.adapter.getItem(2)).clickListener.onClick(null);
        AppDriver.settle();
        SettingsFragment<?> pois = activity.fragmentStack.getFragmentOfType(VisiblePoisSettingsFragment.class);
        for (int i = 0; i < 20 && pois.adapter.getItemCount() == 0; i++) AppDriver.settle();
        for (int i = 0; ; i++) {
            if (toggle(pois, i).title.equals("Cafe")) return toggle(pois, i);
        }
    }

    /** Street names is dimmed while navigation instructions are off: a tap on it leaves it as it was; a tap on instructions turns them on. */
    @Test
    public void dimmedRowIgnoresATap() {
        MainActivity activity = AppDriver.startMainActivity();
        SettingsFragment<?> sound = openScreen(activity, R.string.settings_sound_navigation_lbl, SoundNavigationSettingsFragment.class);
        toggle(sound, 0).listener.onToggled(false);
        AppDriver.settle();
        boolean before = toggle(sound, 1).state.getValue();
        AppDriver.fingerTap(sound.settingsList.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(before, toggle(sound, 1).state.getValue());
        AppDriver.fingerTap(sound.settingsList.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(true, toggle(sound, 0).state.getValue());
    }

    /**
     * A legal-terms page with no address (no web-api config, which this build's registration never stores) opens
     * nothing and leaves no error to the thread (on a device, one that ends the app).
     */
    @Test
    public void aLegalTermsPageWithNoAddressOpensNothingAndLeavesNoError() {
        MainActivity activity = AppDriver.startMainActivity();
        assertEquals(new java.util.ArrayList<Throwable>(), AppDriver.uncaughtErrors(() -> {
            LegalTermsSettingsFragment legal = openScreen(activity, R.string.settings_about_legal_terms_lbl, LegalTermsSettingsFragment.class);
            row(legal, activity.getString(R.string.settings_about_legal_terms_terms_lbl)).clickListener.onClick(null);
            AppDriver.settle();
            assertEquals(legal, activity.fragmentStack.getTopFragment());
        }));
    }

    static SettingsAdapterDelegate.Row row(SettingsFragment<?> screen, String title) {
        for (int i = 0; i < screen.adapter.getItemCount(); i++) {
            Object item = screen.adapter.getItem(i);
            if (item instanceof SettingsAdapterDelegate.Row && title.equals(((SettingsAdapterDelegate.Row) item).title)) {
                return (SettingsAdapterDelegate.Row) item;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * About: its rows wait for the licensed-files list, which the licensing library gives once the boot's licence step
     * (after the base maps) has started it; with no licence applied the list is empty and About shows the version and
     * device id rows; the tenth tap on the version adds "More info".
     */
    @Test
    public void aboutShowsVersionAndDeviceId() {
        MainActivity activity = AppDriver.startMainActivity();
        ndrive.DaggerAppComponent component = (ndrive.DaggerAppComponent) com.sysator.app.Application.component;
        AppDriver.licenceStep(); // the boot's step behind the base maps (InitTask): the licence file (none) is applied
        AboutVersionFragment about = openScreen(activity, R.string.settings_about_version_lbl, AboutVersionFragment.class);
        SettingsAdapterDelegate.Row version = row(about, activity.getString(R.string.settings_about_version_lbl));
        assertEquals(com.sysator.app.Application.instance.getVersionName(), version.subtitle);
        String deviceId = row(about, activity.getString(R.string.settings_about_device_id_lbl)).subtitle;
        assertEquals(component.appLifecycleServiceProvider.get().getTitle(), deviceId);
        org.junit.Assert.assertFalse(android.text.TextUtils.isEmpty(deviceId));

        for (int i = 0; i < 10; i++) version.clickListener.onClick(null);
        assertEquals(about.getPresenter().getMoreInfo(), row(about, "More info").subtitle);
    }

    /**
     * Position-arrow choice: once the boot has started the locator service, the list holds the app's own locator, in use
     * (its preview turns the engine's map, which is made on the GL surface: not under Robolectric).
     */
    @Test
    public void locatorListHoldsTheAppsOwnLocator() {
        MainActivity activity = AppDriver.startMainActivity();
        ndrive.DaggerAppComponent component = (ndrive.DaggerAppComponent) com.sysator.app.Application.component;
        component.locatorServiceProvider.get().start(); // as the boot does once the base maps and the licence file are loaded
        LocatorsSelectionListFragment list = openScreen(activity, R.string.settings_display_locator_lbl, LocatorsSelectionListFragment.class);
        java.util.List<Object> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.adapter.getItemCount(); i++) rows.add(list.adapter.getItem(i));
        LocatorListItemAD.ItemData own = (LocatorListItemAD.ItemData) rows.stream().filter(LocatorListItemAD.ItemData.class::isInstance).findFirst().orElse(null);
        org.junit.Assert.assertNotNull(rows.toString(), own);
        assertEquals(java.util.Arrays.asList(activity.getString(R.string.settings_display_locator_lbl), true), java.util.Arrays.asList(own.title, own.selected));
    }

    /** The locator preview (the list's preview row, over the engine's map): its Up arrow goes back to the list; its Save reads SAVE and, by finger, keeps the locator shown and closes the preview. */
    @Test
    public void locatorPreviewGoesUpAndSavesByFinger() {
        com.sysator.ui.main.MapViewerTest.mapOnTheEngine(); // the preview turns the engine's map
        ((ndrive.DaggerAppComponent) com.sysator.app.Application.component).locatorServiceProvider.get().start();
        MainActivity activity = AppDriver.device.get();
        LocatorsSelectionListFragment list = openScreen(activity, R.string.settings_display_locator_lbl, LocatorsSelectionListFragment.class);
        ((LocatorListHeaderAD.HeaderItem) list.adapter.getItem(0)).clickListener.onClick(null);
        AppDriver.settle();
        LocatorsPreviewFragment preview = activity.fragmentStack.getFragmentOfType(LocatorsPreviewFragment.class);
        android.view.View up = null;
        for (int i = 0; i < preview.toolbar.getChildCount(); i++) if (preview.toolbar.getChildAt(i) instanceof android.widget.ImageButton) up = preview.toolbar.getChildAt(i);
        org.junit.Assert.assertNotNull(up); // the Up arrow
        AppDriver.fingerTap(up);
        assertEquals(list, activity.fragmentStack.getTopFragment());

        ((LocatorListHeaderAD.HeaderItem) list.adapter.getItem(0)).clickListener.onClick(null);
        AppDriver.settle();
        preview = activity.fragmentStack.getFragmentOfType(LocatorsPreviewFragment.class);
        android.view.View save = preview.toolbar.getMenu().findItem(R.id.action_save).getActionView();
        assertEquals("SAVE", save instanceof android.widget.TextView ? ((android.widget.TextView) save).getText().toString() : null);
        AppDriver.fingerTap(save);
        assertEquals(java.util.Arrays.asList(true, list), java.util.Arrays.asList(preview.locatorConfirmed, activity.fragmentStack.getTopFragment()));
    }

    /** Night chosen in the map theme's dialog reaches the engine's map, whose style, reported back, turns the app's pictures night. */
    @Test
    public void nightMapThemeTurnsTheAppsPicturesNight() {
        com.sysator.ui.main.MapViewerTest.mapOnTheEngine();
        MainActivity activity = AppDriver.device.get();
        AppDriver.fingerTap(openScreen(activity, R.string.settings_map_theme_lbl, MapThemeSettingsDialogFragment.class).rbNight);
        AppDriver.settle();
        assertEquals(R.drawable.ai_no_results_illustration, ((ndrive.DaggerAppComponent) com.sysator.app.Application.component).iconResolver().getNoResultsIllustration());
    }

    static SettingsToggleAdapterDelegate.ToggleRow openWrongWayToggle(MainActivity activity) {
        activity.fragmentLauncher.showSettings();
        shadowOf(Looper.getMainLooper()).idle();
        // Its row shows once the map reports its settings (none under the engine stand-in); the row's click, as the row has it.
        new ndrive.WrongWayClickListener(activity.fragmentStack.getFragmentOfType(MainSettingsFragment.class), 6).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        ndrive.WrongWaySettingsFragment screen = activity.fragmentStack.getFragmentOfType(ndrive.WrongWaySettingsFragment.class);
        return (SettingsToggleAdapterDelegate.ToggleRow) screen.adapter.getItem(1);
    }

    /** The app started with location allowed and the notification channels made, as the boot makes them once the base maps are loaded. */
    private static MainActivity startWithLocationAndChannels() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = AppDriver.startMainActivity();
        ((ndrive.DaggerAppComponent) com.sysator.app.Application.component).notificationChannelsProvider.get().initialize();
        return activity;
    }

    /** With the app's notifications off, the wrong-way screen's "Allow notifications" row opens the app's notification settings. */
    @Test
    public void allowNotificationsRowOpensTheAppsNotificationSettings() {
        MainActivity activity = startWithLocationAndChannels();
        shadowOf(activity.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        openWrongWayToggle(activity);
        SettingsAdapterDelegate.Row allow = (SettingsAdapterDelegate.Row) activity.fragmentStack.getFragmentOfType(ndrive.WrongWaySettingsFragment.class).adapter.getItem(2);
        allow.clickListener.onClick(null);
        android.content.Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(java.util.Arrays.asList(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, activity.getPackageName()),
                java.util.Arrays.asList(settings.getAction(), settings.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE)));
    }

    @Test
    public void wrongWayWarningIsKeptAcrossRestart() {
        SettingsToggleAdapterDelegate.ToggleRow toggle = openWrongWayToggle(startWithLocationAndChannels());
        boolean before = toggle.state.getValue();
        toggle.listener.onToggled(!before);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(!before, openWrongWayToggle(AppDriver.startMainActivity()).state.getValue());
    }

    /** The wrong-way screen's second toggle, Safe mode (background warnings), is kept on its own and leaves the warning on. */
    @Test
    public void safeModeIsKeptWithoutTurningTheWarningOff() {
        MainActivity activity = startWithLocationAndChannels();
        openWrongWayToggle(activity);
        SettingsToggleAdapterDelegate.ToggleRow safeMode = toggle(activity.fragmentStack.getFragmentOfType(ndrive.WrongWaySettingsFragment.class), 2);
        assertEquals(activity.getString(R.string.settings_display_wrong_way_safe_mode_lbl), safeMode.title);
        boolean before = safeMode.state.getValue();
        safeMode.listener.onToggled(!before);
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity again = AppDriver.startMainActivity();
        SettingsToggleAdapterDelegate.ToggleRow warning = openWrongWayToggle(again);
        ndrive.WrongWaySettingsFragment screen = again.fragmentStack.getFragmentOfType(ndrive.WrongWaySettingsFragment.class);
        assertEquals(java.util.Arrays.asList(true, 4, !before), java.util.Arrays.asList(warning.state.getValue(), screen.adapter.getItemCount(),
                screen.adapter.getItemCount() > 3 ? toggle(screen, 2).state.getValue() : null));
    }
}
