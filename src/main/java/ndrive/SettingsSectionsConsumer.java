/*
 * Turns the categorised settings result into a flat list of section headers and item rows, then
 * publishes that list and the extras map through the screen's relays. The list and map are passed
 * in and appended to, so any entries already in them are kept and published as well.
 */
package ndrive;

import androidx.core.util.Pair;
import com.sysator.oimapas.R;
import com.sysator.ui.settings.AboutPresenter;
import com.sysator.ui.settings.AboutVersionFragment;
import com.sysator.ui.settings.SettingsAdapterDelegate;

import java.util.List;
import java.util.Map;

public final class SettingsSectionsConsumer implements ValueConsumer {

    public final AboutVersionFragment settingsScreen;
    public final List sectionItems;
    public final Map sectionExtras;

    public SettingsSectionsConsumer(AboutVersionFragment settingsScreen, List sectionItems, Map sectionExtras) {
        this.settingsScreen = settingsScreen;
        this.sectionItems = sectionItems;
        this.sectionExtras = sectionExtras;
    }

    @Override
    public final void accept(Object result) {
        List sections = (List) result;
        // In each pair, first is the category and second is the list of that category's items.
        for (Pair section : (List<Pair>) sections) {
            AboutPresenter.SettingsCategory category = (AboutPresenter.SettingsCategory) section.first;
            List items = (List) section.second;
            String title;
            // Titles follow the category's declared order, ordinals 0 to 4. Any other ordinal
            // gives a null title, which is still passed to addHeader.
            switch (category.ordinal()) {
                case 0:
                    title = settingsScreen.getString(R.string.settings_about_maps_lbl);
                    break;
                case 1:
                    title = settingsScreen.getString(R.string.settings_about_addons_lbl);
                    break;
                case 2:
                    title = settingsScreen.getString(R.string.settings_about_resources_lbl);
                    break;
                case 3:
                    title = settingsScreen.getString(R.string.settings_about_voices_lbl);
                    break;
                case 4:
                    title = settingsScreen.getString(R.string.settings_about_customisation_lbl);
                    break;
                default:
                    title = null;
                    break;
            }
            settingsScreen.addHeader(title, sectionItems, sectionExtras);
            for (AboutPresenter.SettingsItem item : (List<AboutPresenter.SettingsItem>) items) {
                String itemTitle = item.title;
                String itemSubtitle = item.subtitle;
                // Each item becomes a row with only its title and subtitle filled in; every other
                // argument is a constant.
                sectionItems.add(new SettingsAdapterDelegate.Row(itemTitle, itemSubtitle, null, false, false, true, null, false, false));
            }
        }
        // Handed over once, after all sections are added, so the list shows complete. Empty
        // input hands over the passed list and map unchanged.
        settingsScreen.settingsAdapter.setHeaders(sectionExtras);
        settingsScreen.adapter.setItems(sectionItems);
    }
}
