/*
 * Visible-places sub-screen of the map details: one switch per POI category the place search
 * service lists, on when the category's id is among the categories shown on the main map
 * ("pois.main_map_visible_categories"). Switching adds or removes the id and writes the list back.
 * The rows are rebuilt each time the category list arrives, on the main thread.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.settings.SettingsToggleAdapterDelegate.ToggleRow;

import java.util.ArrayList;
import java.util.List;

import ndrive.CorPoiCategory;
import ndrive.DelegatingAdapter;
import ndrive.MainMapCategoriesPreference;
import ndrive.RecyclerViewUtils;
import ndrive.SchedulerHolder;
import ndrive.ScreenId;

public class VisiblePoisSettingsFragment extends SettingsFragment {

    @Override
    public final void onSettingsLoaded() {
        placeSearchService.categories().observeOn(SchedulerHolder.mainThread()).subscribe(this::showCategories);
    }

    private void showCategories(List<CorPoiCategory> categories) {
        MainMapCategoriesPreference visible = mapViewHolder.getPower().getLocation();
        List<Object> rows = new ArrayList<>();
        for (CorPoiCategory category : categories) {
            String id = category.identifier();
            rows.add(new ToggleRow(category.title(), null, true,
                    () -> visible.read().contains(id),
                    on -> {
                        List<String> ids = new ArrayList<>(visible.read());
                        ids.remove(id);
                        if (on) {
                            ids.add(id);
                        }
                        visible.write(ids);
                    }));
        }
        adapter.setItems(rows);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleRes(R.string.settings_map_visible_pois_lbl);

        List delegates = new ArrayList<>();
        delegates.add(new SettingsToggleAdapterDelegate());
        adapter = new DelegatingAdapter(new ArrayList<>(), delegates);
        settingsList.setAdapter(adapter);
        RecyclerViewUtils.configure(settingsList);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_DISPLAY_MAP_POI_CATEGORIES;
    }
}
