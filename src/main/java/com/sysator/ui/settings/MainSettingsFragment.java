/*
 * Builds the main settings list as three header-led sections: sound, map display and about.
 * onViewCreated installs a DelegatingAdapter that starts empty and can draw plain rows and
 * headers. onSettingsLoaded reads current values from mapViewHolder, sessionStore, unitHelper and
 * the presenter's subjects, and turns them into Row items. It then hands the rows to adapter and
 * the section map to settingsAdapter. Each clickable row carries a listener built from this
 * fragment and an int code.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sysator.app.Application;
import com.sysator.oimapas.R;
import com.sysator.ui.settings.SettingsAdapterDelegate.Row;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ndrive.ClickDispatcher;
import ndrive.DelegatingAdapter;
import ndrive.ResourceProvider;
import ndrive.ActionDialogClickListener;
import ndrive.LegalTermsClickListener;
import ndrive.LocatorClickListener;
import ndrive.ClickHandler3;
import ndrive.RecyclerViewUtils;
import ndrive.RequiresPresenter;
import ndrive.ScreenId;
import ndrive.SectionHeader;
import ndrive.SoundAlertsClickListener;
import ndrive.SoundNavigationClickListener;
import ndrive.TextHelper2;
import ndrive.UnitsClickListener;
import ndrive.VersionClickListener;
import ndrive.ViewUtils;
import ndrive.VisualAlertsClickListener;
import ndrive.VoiceClickListener;
import ndrive.VoiceInfo;
import ndrive.VolumeRowClickListener;
import ndrive.WrongWayClickListener;

@RequiresPresenter(SettingsPresenter.class)
public class MainSettingsFragment extends SettingsFragment<SettingsPresenter> implements SettingsPresenter.SettingsView {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onSettingsLoaded() {
        List<Object> items = new ArrayList<>();
        Map<Object, SectionHeader> sectionMap = new HashMap<>();

        addHeader(getString(R.string.settings_sound_lbl), items, sectionMap);

        // Name of the selected voice, or null when it is not among the available voices
        final String voiceString;
        // With voice instructions off, the row shows the "off" label. Otherwise the code looks up
        // the stored voice code among the session voices, and the first voice whose code matches
        // wins.
        if (!mapViewHolder.soundSettings().voiceEnabled().read()) {
            voiceString = getString(R.string.settings_off_btn);
        } else {
            List<VoiceInfo> allVoices = sessionStore.getVoices();
            String voiceCode = mapViewHolder.soundSettings().voiceCode().read();
            VoiceInfo voice = null;
            // A null voice list or an empty stored code leaves voice null, so voiceString ends up
            // null.
            if (allVoices != null && !TextUtils.isEmpty(voiceCode)) {
                for (VoiceInfo v : allVoices) {
                    if (TextUtils.equals(v.id, voiceCode)) {
                        voice = v;
                        break;
                    }
                }
            }
            final String voiceName = voice != null ? voice.name : null;
            voiceString = voiceName;

        }
        // An empty or null voiceString gives a row showing "-" with no listener and its sixth flag
        // false. For example, voice enabled with code "xx" that no available voice has leads here,
        // and the voice picker cannot be opened from this row.
        items.add(TextUtils.isEmpty(voiceString) ? new Row(
                getString(R.string.settings_general_voice_lbl),
                "-",
                null,
                false,
                false,
                false,
                null,
                false,
                false
        ) : new Row(
                getString(R.string.settings_general_voice_lbl),
                voiceString,
                null,
                false,
                false,
                true,
                new VoiceClickListener(this, 5),
                false,
                false
        ));
        // The volume is formatted as a whole percentage, so a stored 80 shows as "80%".
        items.add(new Row(
                getString(R.string.settings_general_volume_lbl),
                TextHelper2.formatLocale("%d%%", mapViewHolder.soundSettings().getVolume().read()),
                null,
                false,
                false,
                true,
                new VolumeRowClickListener(this, 4),
                false,
                false
        ));
        items.add(new Row(
                getString(R.string.settings_sound_navigation_lbl),
                null,
                null,
                false,
                false,
                true,
                new SoundNavigationClickListener(this, 2),
                false,
                false
        ));
        items.add(new Row(
                getString(R.string.settings_sound_alerts_lbl),
                null,
                null,
                false,
                false,
                true,
                new SoundAlertsClickListener(this, 4),
                false,
                false
        ));

        addHeader(getString(R.string.settings_display_map_lbl), items, sectionMap);

        final String mapTheme;
        // The theme preference is read once per comparison. Any value other than AUTOMATIC or DAY,
        // null included, shows the night label.
        if (ResourceProvider.ThemeSettings.ThemeMode.AUTOMATIC.equals(mapViewHolder.mapSettings().theme().read())) {
            mapTheme = getString(R.string.settings_automatic_lbl);
        } else if (ResourceProvider.ThemeSettings.ThemeMode.DAY.equals(mapViewHolder.mapSettings().theme().read())) {
            mapTheme = getString(R.string.settings_map_theme_day_lbl);
        } else {
            mapTheme = getString(R.string.settings_map_theme_night_lbl);
        }
        items.add(new Row(
                getString(R.string.settings_map_theme_lbl),
                mapTheme,
                null,
                false,
                false,
                true,
                new ClickHandler3(this, 5),
                false,
                false
        ));

        SettingsPresenter presenter = getPresenter();
        // The locator's name is used only when the subject already holds a value; otherwise the
        // row shows no value text.
        String locator = presenter.locatorSubject.hasValue() ? presenter.locatorSubject.getValue().name : null;
        items.add(new Row(
                getString(R.string.settings_display_locator_lbl),
                locator,
                null,
                false,
                false,
                true,
                new LocatorClickListener(this, 4),
                false,
                false
        ));

        // An AUTOMATIC distance unit shows the automatic label. Any other value lets
        // the unit checker (labelFormatter.isReady: metric) choose between the km and miles labels.
        final String units = ResourceProvider.UnitSettings.DistanceUnit.AUTOMATIC.equals(mapViewHolder.unitSettings().distanceUnit().read()) ?
                getString(R.string.settings_automatic_lbl) :
                labelFormatter.isReady() ? getString(R.string.settings_general_distance_units_km) : getString(R.string.settings_general_distance_units_miles);
        items.add(new Row(
                getString(R.string.settings_general_distance_units_lbl),
                units,
                null,
                false,
                false,
                true,
                new UnitsClickListener(this, 5),
                false,
                false
        ));

        items.add(new Row(
                getString(R.string.settings_display_map_details_lbl),
                null,
                null,
                false,
                false,
                true,
                new ClickDispatcher(this, 2),
                false,
                false
        ));

        items.add(new Row(
                getString(R.string.settings_display_visual_alerts_lbl),
                null,
                null,
                false,
                false,
                true,
                new VisualAlertsClickListener(this, 4),
                false,
                false
        ));


        // The wrong-way row is added only while enabledSubject's current value is true, so the
        // about section follows right after visual alerts otherwise.
        if (getPresenter().enabledSubject.getValue()) {
            items.add(new Row(
                    getString(R.string.settings_display_wrong_way_warning_lbl),
                    null,
                    null,
                    false,
                    false,
                    true,
                    new WrongWayClickListener(this, 6),
                    false,
                    false
            ));
        }


        addHeader(getString(R.string.settings_about_lbl), items, sectionMap);

        items.add(new Row(
                getString(R.string.settings_about_legal_terms_lbl),
                null,
                null,
                false,
                false,
                true,
                new LegalTermsClickListener(this, 7),
                false,
                false
        ));

        items.add(new Row(
                getString(R.string.settings_about_version_lbl),
                Application.instance.getVersionName(),
                null,
                false,
                false,
                true,
                new VersionClickListener(this, 4),
                false,
                false
        ));
        // Unlike the other rows, restore-settings is tinted with the resolved link colour
        // attribute and sets its eighth flag to true.
        items.add(new Row(
                getString(R.string.settings_about_restore_settings_lbl),
                null,
                ViewUtils.resolveColor(getContext(), R.attr.general_link_text_color),
                false,
                false,
                true,
                new ActionDialogClickListener(this, 5),
                true,
                false
        ));

        // The sectionMap filled by the addHeader calls goes to settingsAdapter, while the flat
        // list with headers and rows goes to adapter. Both come from the same pass, so they
        // describe the same rebuild.
        settingsAdapter.setItems(sectionMap);
        adapter.setItems(items);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleRes(R.string.settings_header);

        // The adapter starts with an empty list; rows appear only once onSettingsLoaded replaces
        // the items.
        List<Object> rows = new ArrayList<>();
        List delegates = new ArrayList<>();
        // Both delegates are needed, because the list mixes Row items with header items from
        // addHeader.
        delegates.add(new SettingsAdapterDelegate());
        delegates.add(new SettingsHeaderAdapterDelegate());
        adapter = new DelegatingAdapter(rows, delegates);
        settingsList.setAdapter(adapter);
        RecyclerViewUtils.configure(settingsList);
    }

    @Override
    public final void lockDrawer() {
        // Sets up toolbar navigation with the app-bar icon colour attribute.
        setupToolbarNavigation(this, toolbar, R.attr.app_bar_icon_color);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS;
    }
}
