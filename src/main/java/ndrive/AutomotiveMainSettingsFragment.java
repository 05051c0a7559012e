/*
 * Builds the automotive settings screen as a single list of sound, display and about rows, each
 * row tapping through to a sub-screen, a dialog or a confirmation. onAttach injects the fragment's
 * dependencies. onViewCreated sets up the toolbar and an adapter that dispatches rows to four
 * delegates, then subscribes to map-holder updates and to the voice list. Every emission from
 * either stream calls populateSettings, which rebuilds the whole row list from current values
 * instead of patching single rows, so a summary shown on screen always matches the latest read.
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sysator.app.Application;
import com.sysator.automotive.ui.apk_update.AutomotiveApkUpdatePopup;
import com.sysator.automotive.ui.settings.AutomotiveHelpCenterFragment;
import com.sysator.automotive.ui.settings.AutomotiveRestoreFragment;
import com.sysator.automotive.ui.settings.AutomotiveSettingsFragment;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsAdapterDelegate;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsHeaderAdapterDelegate;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsLinkAdapterDelegate;
import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AutomotiveMainSettingsFragment extends AutomotiveSettingsFragment {
    public static final int DEFAULT_VALUE = 0;

    public ReleaseChecker featureFlags; // the release check (LocationSettings), the first commit's other "StateController"

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Injection runs here, in onAttach, which comes before onViewCreated, where the
        // subscriptions that call populateSettings are set up.
        Application.component.inject(this);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar(R.string.settings_header);
        toolbar.setMainMenuIcon(R.drawable.ai_action_menu);
        toolbar.setMainMenuClickListener(this::openMainMenu);

        // The adapter starts with no rows; rows arrive only when populateSettings calls setItems.
        final ArrayList items = new ArrayList<>();
        final ArrayList delegates = new ArrayList<>();

        // Each kind of row object that populateSettings adds (SettingRow,
        // ActionAdapterDelegate.Item, LinkRow, headers) is handled by one of these delegates.
        delegates.add(new AutomotiveSettingsAdapterDelegate());
        delegates.add(new ActionAdapterDelegate());
        delegates.add(new AutomotiveSettingsHeaderAdapterDelegate());
        delegates.add(new AutomotiveSettingsLinkAdapterDelegate());
        settingsDelegate = new DelegatingAdapter(items, delegates);

        settingsList.setAdapter(settingsDelegate);
        RecyclerViewUtils.configure(settingsList);

        // A change in the map holder's values re-renders every summary, for example the volume
        // percentage after the volume dialog writes a new value.
        mapViewHolder.getUpdates()
                .compose(new CompositeTransformer(new StreamTransformer[]{
                        StringFormat.DEFAULT_TRANSFORMER,
                        bindToResume()
                }))
                .subscribe(value -> populateSettings());

        // The voice row's summary depends on sessionStore.getVoices(), so the list is rebuilt
        // whenever the voice list arrives or changes.
        sessionStore.observeVoices()
                .compose(bindAll())
                .subscribe(voices -> populateSettings());
    }

    @Override
    public final void populateSettings() {
        // settings holds rows in display order; titles collects the section headers, which are
        // handed to listAdapter separately at the end.
        final List<Object> settings = new ArrayList<>();
        final HashMap<Object, SectionHeader> titles = new HashMap<>();

        // The feature-toggles entry is added first, before any header, and only while featureFlags
        // reports it is running.
        if (featureFlags.isRunning()) {
            settings.add(new ActionAdapterDelegate.Item(v -> FragmentIntent.of(AutomotiveApkUpdatePopup.class).navigate().to(this)));
        }

        addHeader(R.string.settings_sound_uppercase_lbl, settings, titles);
        final String voiceSummary = getVoiceSettingSummary();
        final AutomotiveSettingsAdapterDelegate.SettingRow voice;
        // getVoiceSettingSummary returns null when the voice list is missing, the voice id is
        // empty or no voice matches it; the row then shows "-" with the flag false and no click
        // listener.
        if (TextUtils.isEmpty(voiceSummary)) {
            voice = new AutomotiveSettingsAdapterDelegate.SettingRow(
                    getString(R.string.settings_general_voice_lbl),
                    "-",
                    false,
                    null);
        } else {
            voice = new AutomotiveSettingsAdapterDelegate.SettingRow(
                    getString(R.string.settings_general_voice_lbl),
                    voiceSummary,
                    true,
                    v -> FragmentIntent.of(VoiceSettingsFragment.class).navigate().to(this));
        }
        settings.add(voice);
        // The summary formats the stored volume as a percentage, e.g. a read of 7 shows "7%". The
        // dialog offers the eleven steps 0 to 10 and writes the chosen one back.
        settings.add(new AutomotiveSettingsAdapterDelegate.SettingRow(
                getString(R.string.settings_general_volume_lbl),
                TextHelper2.formatLocale("%d%%", this.mapViewHolder.getAudio().getVolume().read()),
                true,
                v -> DialogHelper.promptProgress(
                        getActivity(),
                        R.string.settings_general_volume_lbl,
                        new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
                        mapViewHolder.getAudio().getVolume().read(),
                        OpenedSettingsFragment.PERCENTAGE_FORMAT,
                        value -> mapViewHolder.getAudio().getVolume().write(value),
                        withContext())
        ));
        // Navigation guidance and alerts have no summary; a tap asks for confirmation, and the
        // answer is written straight to the matching audio setting.
        settings.add(new AutomotiveSettingsAdapterDelegate.SettingRow(
                getString(R.string.settings_sound_navigation_lbl),
                null,
                true,
                v -> SettingsUtil.confirm(
                        getString(R.string.settings_sound_navigation_description_lbl),
                        value -> mapViewHolder.getAudio().getNavigationGuidance().write(value),
                        getActivity())));
        settings.add(new AutomotiveSettingsAdapterDelegate.SettingRow(
                getString(R.string.settings_sound_alerts_lbl),
                null,
                true,
                v -> SettingsUtil.confirm(
                        getString(R.string.settings_sound_alerts_description_lbl),
                        value -> mapViewHolder.getAudio().getAlerts().write(value),
                        getActivity())));

        addHeader(R.string.settings_display_map_uppercase_lbl, settings, titles);
        // The theme dialog lists the modes from the two resource arrays (labels and values),
        // starts from the current mode and writes the selected value back.
        settings.add(new AutomotiveSettingsAdapterDelegate.SettingRow(
                getString(R.string.settings_map_theme_lbl),
                getThemeSettingSummary(),
                true,
                v -> DialogHelper.promptSetting(
                        getActivity(),
                        R.string.settings_map_theme_lbl,
                        R.array.settings_theme_modes,
                        R.array.settings_theme_mode_values,
                        this.mapViewHolder.getTheme().getMode(),
                        true,
                        value -> this.mapViewHolder.getTheme().getMode().write(value),
                        withContext())));
        settings.add(new AutomotiveSettingsAdapterDelegate.SettingRow(
                getString(R.string.settings_general_distance_units_lbl),
                getDistanceUnitsSettingSummary(),
                true,
                v -> DialogHelper.promptSetting(
                        getActivity(),
                        R.string.settings_general_distance_units_lbl,
                        R.array.settings_general_distance_units,
                        R.array.settings_general_distance_unit_values,
                        this.mapViewHolder.getUnits().getDistanceUnit(),
                        true,
                        value -> this.mapViewHolder.getUnits().getDistanceUnit().write(value),
                        withContext())));
        settings.add(new AutomotiveSettingsAdapterDelegate.SettingRow(
                getString(R.string.settings_display_map_details_lbl),
                null,
                true,
                v -> SettingsMapDataDetailsFragment.newIntent().navigate().to(this)));
        settings.add(new AutomotiveSettingsAdapterDelegate.SettingRow(
                getString(R.string.settings_display_visual_alerts_lbl),
                null,
                true,
                v -> SettingsUtil.confirm(
                        getString(R.string.settings_display_visual_alerts_description_lbl),
                        value -> mapViewHolder.radarSettings().showRadarsWidget().write(value),
                        getActivity())));

        addHeader(R.string.settings_about_lbl_uppercase, settings, titles);
        // The help-center row is shown only when the help center reports it is enabled.
        if (appSettings.getLocaleSettings().isZendeskEnabled()) {
            settings.add(new AutomotiveSettingsAdapterDelegate.SettingRow(
                    getString(R.string.settings_about_help_center_lbl),
                    null,
                    true,
                    v -> FragmentIntent.of(AutomotiveHelpCenterFragment.class).setImmediate(false).navigate().to(this)));
        }
        settings.add(new AutomotiveSettingsAdapterDelegate.SettingRow(
                getString(R.string.settings_about_legal_terms_lbl),
                null,
                true,
                v -> FragmentIntent.of(WebLinksFragment.class).navigate().to(this)));
        settings.add(new AutomotiveSettingsAdapterDelegate.SettingRow(
                getString(R.string.settings_about_version_lbl),
                Application.instance.getVersionName(),
                true,
                v -> SettingsVersionFragment.newIntent().navigate().to(this)));
        // Restoring settings is shown as a link row, not a setting row, so it is drawn by the link
        // delegate.
        settings.add(new AutomotiveSettingsLinkAdapterDelegate.LinkRow(
                getString(R.string.settings_about_restore_settings_uppercase_lbl),
                true,
                v -> FragmentIntent.of(AutomotiveRestoreFragment.class).navigate().to(this)));

        // Headers are set before the rows.
        listAdapter.setHeaders(titles);
        settingsDelegate.setItems(settings);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS;
    }

    private void openMainMenu(final View view) {
        NavigationHelper.openMainMenu(this);
    }

    /**
     * Resolves the voice row summary: the "off" label when audio is disabled, otherwise the name
     * of the voice whose id equals the stored voice id, compared with TextUtils.equals.
     */
    private String getVoiceSettingSummary() {
        final boolean enabled = mapViewHolder.getAudio().getEnabled().read();
        if (!enabled) {
            return getString(R.string.settings_off_btn);
        }

        List<VoiceInfo> voices = sessionStore.getVoices();
        if (voices != null) {
            String id = mapViewHolder.getAudio().getVoiceId().read();
            if (!TextUtils.isEmpty(id)) {
                for (VoiceInfo voice : voices) {
                    if (TextUtils.equals(voice.id, id)) {
                        return voice.name;
                    }
                }
            }
        }

        return null;
    }

    private String getThemeSettingSummary() {
        // The mode is compared against AUTOMATIC and then DAY; any other value, null included, is
        // labelled as night.
        if (ResourceProvider.ThemeSettings.ThemeMode.AUTOMATIC.equals(mapViewHolder.getTheme().getMode().read())) {
            return getString(R.string.settings_automatic_lbl);
        } else if (ResourceProvider.ThemeSettings.ThemeMode.DAY.equals(mapViewHolder.getTheme().getMode().read())) {
            return getString(R.string.settings_map_theme_day_lbl);
        } else {
            return getString(R.string.settings_map_theme_night_lbl);
        }
    }

    private String getDistanceUnitsSettingSummary() {
        // Only AUTOMATIC is read from the stored unit; any other stored value is labelled km or
        // miles by RandomSource.isMetric().
        if (ResourceProvider.UnitSettings.DistanceUnit.AUTOMATIC.equals(mapViewHolder.getUnits().getDistanceUnit().read())) {
            return getString(R.string.settings_automatic_lbl);
        } else if (RandomSource.isMetric()) {
            return getString(R.string.settings_general_distance_units_km);
        } else {
            return getString(R.string.settings_general_distance_units_miles);
        }
    }
}
