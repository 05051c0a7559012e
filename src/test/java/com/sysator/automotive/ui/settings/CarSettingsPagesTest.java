package com.sysator.automotive.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sysator.app.Application;
import com.sysator.automotive.CarApp;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsAdapterDelegate.SettingRow;
import com.sysator.automotive.ui.store.AutomotiveMapUpdatesPopup;
import com.sysator.automotive.ui.store.AutomotiveUpdatesFragment;
import com.sysator.oimapas.R;
import com.sysator.stubs.zendesk.ZendeskServer;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.common.lists.adapter_delegate.SupportArticleAdapterDelegate;

import ndrive.AutomotiveMainSettingsFragment;
import ndrive.DaggerAppComponent;
import ndrive.DelegatingAdapter;
import ndrive.WebLinksFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The car settings' legal-terms row opens the terms page the web-api config names; the help-centre row lists the help desk's articles; the map-updates popup opens the updates screen; a theme chosen in its dialog shows in its row at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "car", application = CarSettingsPagesTest.WebApiApp.class)
public class CarSettingsPagesTest {

    @Test
    public void legalTermsOpenTheConfiguredTermsPage() {
        openLegalPage(R.string.settings_about_legal_terms_terms_lbl);
        AutomotiveWebViewFragment page = (AutomotiveWebViewFragment) CarApp.top();
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://web.example/terms"));
    }

    /** A page whose address the web-api config doesn't name (here the privacy policy) opens nothing and leaves no error to the thread (on a device, one that ends the app). */
    @Test
    public void aLegalPageWithNoAddressOpensNothingAndLeavesNoError() {
        assertEquals(new ArrayList<Throwable>(), com.sysator.app.AppDriver.uncaughtErrors(() -> {
            WebLinksFragment links = openLegalPage(R.string.settings_about_legal_terms_privacy_policy_lbl);
            assertEquals(links, CarApp.top());
        }));
    }

    @Test
    public void helpCentreListsTheHelpDesksArticles() {
        ZendeskServer.start();
        ((DaggerAppComponent) Application.component).helpCenterServiceProvider.get().start(); // as the boot does once the base maps are loaded
        AutomotiveMainSettingsFragment settings = settings();
        row(settings.settingsDelegate, R.string.settings_about_help_center_lbl).clickListener.onClick(settings.getView());
        CarApp.settle();
        AutomotiveHelpCenterFragment help = (AutomotiveHelpCenterFragment) CarApp.top();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 20 && titles.isEmpty(); i++) {
            CarApp.settle();
            for (int r = 0; r < help.adapter.getItemCount(); r++)
                if (help.adapter.getItem(r) instanceof SupportArticleAdapterDelegate.ArticleItem) titles.add(((SupportArticleAdapterDelegate.ArticleItem) help.adapter.getItem(r)).title);
        }
        assertEquals(List.of("Downloading maps", "Planning a route", "Changing the voice"), titles);

        com.sysator.app.AppDriver.device.pause().stop(); // Home, then the app opened again: the search still filters
        CarApp.settle();
        com.sysator.app.AppDriver.device.restart().start().resume();
        CarApp.settle();
        help.toolbar.setSearchBoxText("route"); // typed into the search box
        for (int i = 0; i < 20 && titles.size() != 1; i++) {
            CarApp.settle();
            titles.clear();
            for (int r = 0; r < help.adapter.getItemCount(); r++)
                if (help.adapter.getItem(r) instanceof SupportArticleAdapterDelegate.ArticleItem) titles.add(((SupportArticleAdapterDelegate.ArticleItem) help.adapter.getItem(r)).title);
        }
        assertEquals(List.of("Planning a route"), titles);

        help.toolbar.setSearchBoxText("ferry timetable"); // no article holds it: the screen says so
        for (int i = 0; i < 20 && !help.emptyView.isShown(); i++) CarApp.settle();
        assertTrue(help.emptyView.emptyStatePrimaryTextView.isShown());
        assertEquals("No results found", help.emptyView.emptyStatePrimaryTextView.getText().toString());
    }

    @Test
    public void updatesPopupOpensTheUpdatesScreen() {
        settings();
        ((DaggerAppComponent) Application.component).fragmentNavigatorProvider.get()
                .navigateTo(AutomotiveMapUpdatesPopup.class, null, FragmentNavigator.TransitionMode.ON_TOP);
        CarApp.settle();
        ((AutomotiveMapUpdatesPopup) CarApp.top()).containerForButtons.getChildAt(1).performClick(); // UPDATE ALL
        CarApp.settle();
        AutomotiveUpdatesFragment updates = (AutomotiveUpdatesFragment) CarApp.top();
        // No installed map has an update: nothing to update, as the screen says.
        assertEquals(View.VISIBLE, updates.updatesNoResultView.getVisibility());
        assertTrue(updates.updatesNoResultView.emptyStatePrimaryTextView.isShown());
        assertEquals("No updates available", updates.updatesNoResultView.emptyStatePrimaryTextView.getText().toString());
        assertEquals(View.GONE, updates.updateAllBtn.getVisibility());
    }

    @Test
    public void themeChoiceShowsInItsRow() {
        AutomotiveMainSettingsFragment settings = settings();
        row(settings.settingsDelegate, R.string.settings_map_theme_lbl).clickListener.onClick(settings.getView());
        CarApp.settle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView modes = dialog.getListView();
        modes.performItemClick(modes.getChildAt(2), 2, modes.getItemIdAtPosition(2)); // Night
        CarApp.settle();
        assertTrue(!dialog.isShowing());
        assertEquals(settings.getString(R.string.settings_map_theme_night_lbl), row(settings.settingsDelegate, R.string.settings_map_theme_lbl).subtitle);
    }

    /** The visual alerts row's NO turns off the on-screen alerts panel (the flag the car's radars panel reads), and only that. */
    @Test
    public void visualAlertsAnswerSetsTheOnScreenAlerts() {
        AutomotiveMainSettingsFragment settings = settings();
        ndrive.ResourceProvider store = ((DaggerAppComponent) Application.component).unitsFormatterProvider.get();
        Object sound = store.getAudio().getVolumeSelector().read();
        row(settings.settingsDelegate, R.string.settings_display_visual_alerts_lbl).clickListener.onClick(settings.getView());
        CarApp.settle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        CarApp.settle();
        assertEquals(Boolean.FALSE, store.radarSettings().showRadarsWidget().read());
        assertEquals(sound, store.getAudio().getVolumeSelector().read());
    }

    private static AutomotiveMainSettingsFragment settings() {
        CarApp.start();
        ((DaggerAppComponent) Application.component).intentHandlerProvider.get().showSettings();
        CarApp.settle();
        return (AutomotiveMainSettingsFragment) CarApp.top();
    }

    /** Taps the settings' legal-terms row, then the page's row in the list it opens; gives back that list. */
    private static WebLinksFragment openLegalPage(int page) {
        AutomotiveMainSettingsFragment settings = settings();
        row(settings.settingsDelegate, R.string.settings_about_legal_terms_lbl).clickListener.onClick(settings.getView());
        CarApp.settle();
        WebLinksFragment links = (WebLinksFragment) CarApp.top();
        row(links.settingsDelegate, page).clickListener.onClick(links.getView());
        CarApp.settle();
        return links;
    }

    private static SettingRow row(DelegatingAdapter adapter, int title) {
        String text = org.robolectric.RuntimeEnvironment.getApplication().getString(title);
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (adapter.getItem(i) instanceof SettingRow && text.equals(((SettingRow) adapter.getItem(i)).title)) return (SettingRow) adapter.getItem(i);
        throw new AssertionError("no row " + text);
    }

    /** The app whose web-api config (read at start) names the legal terms' address. */
    public static class WebApiApp extends com.sysator.app.TestApplication {
        @Override
        public void onCreate() {
            webApi("general_terms_url", () -> "https://web.example/terms{?uid}");
            super.onCreate();
        }
    }
}
