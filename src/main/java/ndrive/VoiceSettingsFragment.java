package ndrive;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.automotive.ui.settings.AutomotiveSettingsFragment;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsAdapterDelegate;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsHeaderAdapterDelegate;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsLinkAdapterDelegate;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsToggleAdapterDelegate;
import com.sysator.automotive.ui.settings.adapter.AutomotiveVoiceSettingsAdapterDelegate;
import com.sysator.oimapas.R;
import com.sysator.ui.settings.VoiceSettingsAdapterDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoiceSettingsFragment extends AutomotiveSettingsFragment {

    // voice
    public VoiceInfo voiceCatalog;

    // others
    public static final int DEFAULT_POSITION = 0;

    /**
     * select voice item at a specific position
     */
    public static void selectVoiceItemAt(VoiceSettingsFragment instance, int position) {
        RecyclerView.ViewHolder holder = instance.settingsList.findViewHolderForAdapterPosition(position);
        if (holder instanceof VoiceSettingsAdapterDelegate.VH) {
            AutomotiveVoiceSettingsAdapterDelegate.VH vh = (AutomotiveVoiceSettingsAdapterDelegate
                    .VH) holder;
            vh.groupSelector.clearCheck();
            vh.groupSelector.check(R.id.voice_selected);
        }
    }

    @Override
    public final void populateSettings() {

        // retrieve voiceCatalog
        List<VoiceInfo> voiceCatalogVoices = sessionStore.getVoices();

        // list of app & system voices
        ArrayList<VoiceItem> appVoices = new ArrayList<>();
        ArrayList<VoiceItem> systemVoices = new ArrayList<>();
        ArrayList rows = new ArrayList<>();
        HashMap headers = new HashMap<>();

        // generate app & system voice items
        for (VoiceInfo item : voiceCatalogVoices) {

            // the comparison result is not used
            item.id.equals(mapViewHolder.settings().voicePreference().get());

            // pack items into correct structure
            VoiceItem formattedItem = new VoiceItem(item);
            if (item.isSystem) {
                systemVoices.add(formattedItem);
            } else {
                appVoices.add(formattedItem);
            }
        }

        String head = getString(R.string.settings_general_voice_app_voices_lbl_uppercase);
        AutomotiveSettingsHeaderAdapterDelegate.HeaderRow appHeader = new AutomotiveSettingsHeaderAdapterDelegate.HeaderRow(head, false, true);
        rows.add(appHeader);
        headers.put(appHeader, RowDecoration.HEADER);

        // get & generate app voices
        if (!appVoices.isEmpty()) {

            for (VoiceItem voice : appVoices) {
                rows.add(new AutomotiveVoiceSettingsAdapterDelegate.VoiceItem(
                        voice.info.name,
                        voice.getDescription(),
                        voice.info.id.equals(mapViewHolder.settings().voicePreference().get()),
                        true,
                        new AppVoiceClickListener(this, voice, rows.size())
                ));
            }
        }

        // system voices are only listed when supported
        if (appSettings.getRegionCode().isVoiceSystemVoicesEnabled()) {

            String head2 = getString(R.string.settings_general_voice_system_voices_lbl_uppercase);
            AutomotiveSettingsHeaderAdapterDelegate.HeaderRow systemHeader = new AutomotiveSettingsHeaderAdapterDelegate.HeaderRow(head2, false, true);
            rows.add(systemHeader);
            headers.put(systemHeader, RowDecoration.HEADER);

            // app sound system voices
            if (!systemVoices.isEmpty()) {
                for (VoiceItem voice : systemVoices) {
                    rows.add(new AutomotiveVoiceSettingsAdapterDelegate.VoiceItem(
                            voice.info.name,
                            voice.getDescription(),
                            voice.info.id.equals(mapViewHolder.settings().voicePreference().get()),
                            true,
                            new SystemVoiceClickListener(this, voice, rows.size())
                    ));
                }
            }

            String head3 = getString(R.string.settings_general_add_voice_hint_uppercase);
            AutomotiveSettingsLinkAdapterDelegate.LinkRow addVoice = new AutomotiveSettingsLinkAdapterDelegate.LinkRow(
                    head3,
                    true,
                    new NavigationClickListener2(this, 3)
            );
            rows.add(addVoice);
        }

        listAdapter.setHeaders(headers);
        settingsDelegate.setItems(rows);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set up toolbar
        setupToolbar(R.string.settings_general_voice_header);

        // prepare settings list
        ArrayList items = new ArrayList<>();
        ArrayList adapterDelegates = new ArrayList<>();

        // Settings delegates
        adapterDelegates.add(new AutomotiveSettingsAdapterDelegate());
        adapterDelegates.add(new AutomotiveVoiceSettingsAdapterDelegate());
        adapterDelegates.add(new AutomotiveSettingsHeaderAdapterDelegate());
        adapterDelegates.add(new AutomotiveSettingsLinkAdapterDelegate());
        adapterDelegates.add(new AutomotiveSettingsToggleAdapterDelegate());

        // create a delegate multiplexer & set it to the settings list
        this.settingsDelegate = new DelegatingAdapter(items, adapterDelegates);
        this.settingsList.setAdapter(this.settingsDelegate);
        RecyclerViewUtils.configure(this.settingsList);

        // retrieve voice catalog
        sessionStore.observeVoices()
                .l(bindAll())
                .W(new DispatchingAction(this, 0));
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_SOUND_VOICE;
    }

}
