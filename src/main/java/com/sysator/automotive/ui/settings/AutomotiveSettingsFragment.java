/*
 * Base screen for automotive settings lists. On view creation it sets up a fixed-size vertical
 * list with a 1dp divider and a sticky-header decoration; subclasses fill the list in
 * populateSettings, which runs again on every resume. addHeader and setupToolbar are helpers
 * subclasses call while building their screen.
 */
package com.sysator.automotive.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsHeaderAdapterDelegate;
import com.sysator.oimapas.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ndrive.BasePresenter;
import ndrive.DelegatingAdapter;
import ndrive.DividerDecoration;
import ndrive.SectionHeader;
import ndrive.HeaderRowType;
import ndrive.PresenterFragment;
import ndrive.SettingsListCallback;
import ndrive.StickyHeaderDecoration;
import ndrive.ViewUtils;
import ndrive.NavigationClickListener;

/**
 * Base screen listing the automotive settings entries.
 */
public abstract class AutomotiveSettingsFragment<P extends BasePresenter> extends PresenterFragment<P> 
{
    public static final int INITIAL_VALUE = 0;

    @BindView(R.id.recycler_view)
    public RecyclerView settingsList;

    @BindView(R.id.toolbar)
    public AutomotiveToolbar toolbar;

    public DelegatingAdapter settingsDelegate;

    public StickyHeaderDecoration<Object> listAdapter = null;

    /** The screen's context, as the main settings screen hands it to its choice dialogs. */
    public final Context withContext() {
        return requireContext();
    }

    @Override
    public final int getLayoutResId()
    {
        return R.layout.automotive_settings_fragment;
    }

    @Override
    public final void refreshOnResume() 
    {
        super.refreshOnResume();
        // Rebuilds the rows on every resume, so values changed while the screen was away are shown
        // when it returns.
        populateSettings();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) 
    {
        super.onViewCreated(view, savedInstanceState);

        settingsList.setHasFixedSize(true);
        settingsList.setLayoutManager(new LinearLayoutManager(requireContext()));

        SettingsListCallback callback = new SettingsListCallback(this);

        // 1dp divider between list cells
        DividerDecoration divider = new DividerDecoration(
            ViewUtils.resolveColor(requireContext(), R.attr.automotive_list_cell_divider_color), 
            ViewUtils.dpToPxInt(1.0F, requireContext()));

        // Passed empty to the decoration; rows are not given styles here.
        HashMap imap = new HashMap<>();

        listAdapter = new StickyHeaderDecoration<>(callback, divider, imap, true);

        settingsList.addItemDecoration(listAdapter);
    }

    public abstract void populateSettings();

    public final void addHeader(int i, List<Object> delegate, Map<Object, SectionHeader> map) 
    {
        String str = getString(i);

        // True only when the header is the first row of the list; after two earlier rows it is
        // false.
        boolean flag = delegate.isEmpty();
        
        AutomotiveSettingsHeaderAdapterDelegate.HeaderRow headerRow = new AutomotiveSettingsHeaderAdapterDelegate.HeaderRow(str, flag, true);

        delegate.add(headerRow);
        // The header row itself is the key, so the style map and the row list must be given the
        // same object.
        map.put(headerRow, HeaderRowType.INSTANCE);
    }

    /**
     * Sets the title from a string resource and shows a back arrow as the main menu icon.
     */
    public final void setupToolbar(int i)
    {
        toolbar.setTitle(i);
        toolbar.setMainMenuIcon(R.drawable.ai_action_arrow_back);
        toolbar.setMainMenuClickListener(new NavigationClickListener(this, 3));
    }

}
