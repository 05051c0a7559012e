/*
 * Builds the voice selection screen as a single recycler list of header rows, voice rows and link
 * rows. onViewCreated attaches a DelegatingAdapter to an empty list and subscribes to the session
 * store's voices, with updates going to a ListChangeConsumer that holds this fragment.
 * onSettingsLoaded rebuilds every row from sessionStore.getVoices() and the current preferences,
 * then passes the header map to headerDecoration and the rows to the adapter. selectVoiceRadio
 * lets a voice row's listener tick that row's radio button using the list index it was given when
 * the row was built.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ndrive.BuyVoicesListener;
import ndrive.ClickDispatcher;
import ndrive.DelegatingAdapter;
import ndrive.HeaderValues;
import ndrive.ListChangeConsumer;
import ndrive.RecyclerViewUtils;
import ndrive.ScreenId;
import ndrive.SystemVoiceSelectListener;
import ndrive.VoiceInfo;
import ndrive.VoiceItem;
import ndrive.VoiceSelectListener;
import ndrive.ViewUtils;

public class VoiceSettingsFragment extends SettingsFragment {

    public VoiceInfo selectedVoice;

    public static final int DEFAULT_POSITION = 0;
    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_SOUND_VOICE;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitleRes(R.string.settings_general_voice_header);

        // The list starts empty, and onSettingsLoaded fills it through adapter.setItems.
        final List items = new ArrayList<>();

        // The adapter has one delegate per row type: plain rows for the buy and add links, voice
        // rows, and header rows.
        final List delegates = new ArrayList<>();
        delegates.add(new SettingsAdapterDelegate());
        delegates.add(new VoiceSettingsAdapterDelegate());
        delegates.add(new SettingsHeaderAdapterDelegate());

        adapter = new DelegatingAdapter(items, delegates);
        settingsList.setAdapter(adapter);
        RecyclerViewUtils.configure(settingsList);

        sessionStore.observeVoices()
               .l(bindAll())
               .W(new ListChangeConsumer(this, 3));
    }

    @Override
    public final void onSettingsLoaded() {
        final List<VoiceInfo> voices = sessionStore.getVoices();
        final List<VoiceItem> appVoices = new ArrayList<>();
        final List<VoiceItem> systemVoices = new ArrayList<>();

        // One enabled flag goes to every row, so the whole screen turns on or off together with
        // that preference.
        final boolean enabled = mapViewHolder.settings().enabledPreference().get();

        final List items = new ArrayList<>();
        final Map positions = new HashMap<>();

        // Voices are split into app and system groups, and each group keeps the order that
        // sessionStore returned.
        for (VoiceInfo voice : voices) {
            voice.id.equals(mapViewHolder.settings().voicePreference().get());

            final VoiceItem item = new VoiceItem(voice);

            if (voice.isSystem) {
                systemVoices.add(item);
            } else {
                appVoices.add(item);
            }
        }

        // Insert app voices header
        final SettingsHeaderAdapterDelegate.HeaderRow appTitleRow = new SettingsHeaderAdapterDelegate.HeaderRow(getString(R.string.settings_general_voice_app_voices_lbl), false, enabled);
        items.add(appTitleRow);
        // Only header rows go into this map, keyed by the row object rather than by an index, and
        // headerDecoration receives it at the end.
        positions.put(appTitleRow, HeaderValues.DEFAULT);

        // Insert app voices
        if (appVoices.isEmpty() == false) {
            for (VoiceItem item : appVoices) {
                // The index is read before the row is added, so it is the slot this voice row
                // takes. With the app header at 0, the first app voice gets 1 and the second gets
                // 2.
                int position = items.size();
                String name = item.voice.name;
                String description = item.getDescription();
                // A row is marked selected when its voice id equals the stored voice preference.
                boolean selected = item.voice.id.equals(mapViewHolder.settings().voicePreference().get());
                items.add(new VoiceSettingsAdapterDelegate.VoiceRow(name, description, selected, enabled, new VoiceSelectListener(this, item, position)));
            }
        }

        // Insert buy link
        final SettingsAdapterDelegate.Row buyVoicesRow = new SettingsAdapterDelegate.Row(getString(R.string.settings_general_buy_voices_hint),
                null,
                ViewUtils.resolveColor(getContext(), R.attr.general_link_text_color),
                false,
                false,
                enabled,
                new BuyVoicesListener(this, 5),
                false,
                false);
        // The buy link is added even when there are no app voices, so the app section always has
        // at least a header and this link.
        items.add(buyVoicesRow);

        // System voices
        if (appSettings.getRegionCode().isVoiceSystemVoicesEnabled()) {
            // Insert system title
            final SettingsHeaderAdapterDelegate.HeaderRow systemTitleRow = new SettingsHeaderAdapterDelegate.HeaderRow(getString(R.string.settings_general_voice_system_voices_lbl), false, enabled);
            items.add(systemTitleRow);
            positions.put(systemTitleRow, HeaderValues.DEFAULT);

            // Insert system voices
            if (systemVoices.isEmpty() == false) {
                for (VoiceItem item : systemVoices) {
                    // This index continues after the app section. With two app voices, the rows
                    // are header 0, voices 1 and 2, buy link 3 and system header 4, so the first
                    // system voice gets 5.
                    int position = items.size();
                    String name = item.voice.name;
                    String description = item.getDescription();
                    boolean selected = item.voice.id.equals(mapViewHolder.settings().voicePreference().get());
                    items.add(new VoiceSettingsAdapterDelegate.VoiceRow(name, description, selected, enabled, new SystemVoiceSelectListener(this, item, position)));
                }
            }

            // Insert add link
            final SettingsAdapterDelegate.Row addSystemVoiceRow = new SettingsAdapterDelegate.Row(getString(R.string.settings_general_add_voice_hint),
                    null,
                    ViewUtils.resolveColor(getContext(), R.attr.general_link_text_color),
                    false,
                    false,
                    enabled,
                    new ClickDispatcher(this, 3),
                    false,
                    false);
            items.add(addSystemVoiceRow);
        }

        // Headers are set before the items, and each load replaces both the header map and the
        // whole row list.
        headerDecoration.setHeaders(positions);
        adapter.setItems(items);
    }

    /**
     * Does nothing when the holder for that position is missing or belongs to another row type,
     * because null or a non-voice holder fails the instanceof test.
     */
    public static void selectVoiceRadio(VoiceSettingsFragment view, int position) {
        final RecyclerView.ViewHolder holder = view.settingsList.findViewHolderForAdapterPosition(position);

        if (holder instanceof VoiceSettingsAdapterDelegate.VH) {
            VoiceSettingsAdapterDelegate.VH vh = (VoiceSettingsAdapterDelegate.VH) holder;

            // RadioGroup.check does nothing when the id is already checked, so clearing first
            // makes the check register as a fresh change.
            vh.groupSelector.clearCheck();
            vh.groupSelector.check(R.id.voice_selected);
        }
    }

}
