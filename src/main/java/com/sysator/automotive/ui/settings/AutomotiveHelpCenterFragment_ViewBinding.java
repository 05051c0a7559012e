/*
 * Wires the help-center fragment to its views: toolbar, search and clear-text icons, result list,
 * three empty-state views and two spinners. The constructor looks up each id as a required view,
 * casts it to the field's type and stores it on the fragment. The two toolbar icons also get click
 * listeners that call back into the fragment. Unbind nulls every fragment field, then detaches
 * those listeners through the views this binding saved, and can run only once.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.common.views.AutomotiveToolbarIcon;
import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

/**
 * Butterknife-generated ViewBinding for AutomotiveHelpCenterFragment.
 */
public final class AutomotiveHelpCenterFragment_ViewBinding implements Unbinder 
{
    public AutomotiveHelpCenterFragment target;

    /**
     * Kept by the binding itself so unbind can still reach the clickable views after the
     * fragment's own fields have been nulled.
     */
    public View searchBtnView;
    public View clearTextBtnView;

    public AutomotiveHelpCenterFragment_ViewBinding(AutomotiveHelpCenterFragment target, View source) 
    {
        this.target = target;

        View view;

        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);

        // The same view serves both as a field and as a click target, so the lookup message names
        // both.
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onSearchBtnClick'");
        target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", AutomotiveToolbarIcon.class);
        searchBtnView = view;
        // The listener holds the fragment and forwards each click to onSearchBtnClick.
        view.setOnClickListener(new SearchClickListener(target));

        view = Utils.findRequiredView(source, R.id.clear_text_btn, "field 'clearTextBtn' and method 'onClearTextClick'");
        target.clearTextBtn = Utils.castView(view, R.id.clear_text_btn, "field 'clearTextBtn'", AutomotiveToolbarIcon.class);
        clearTextBtnView = view;
        // Forwards clicks to onClearTextClick in the same way as the search icon.
        view.setOnClickListener(new ClearTextClickListener(target));

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.search_empty_view, "field 'emptyView'"), R.id.search_empty_view, "field 'emptyView'", EmptyStateView.class);
        target.structureEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.structure_empty_view, "field 'structureEmptyView'"), R.id.structure_empty_view, "field 'structureEmptyView'", EmptyStateView.class);
        target.noNetView = Utils.castView(Utils.findRequiredView(source, R.id.no_net_view, "field 'noNetView'"), R.id.no_net_view, "field 'noNetView'", EmptyStateView.class);
        target.mainSpinner = Utils.castView(Utils.findRequiredView(source, R.id.main_spinner, "field 'mainSpinner'"), R.id.main_spinner, "field 'mainSpinner'", NSpinner.class);
        target.searchSpinner = Utils.castView(Utils.findRequiredView(source, R.id.search_spinner, "field 'searchSpinner'"), R.id.search_spinner, "field 'searchSpinner'", NSpinner.class);
    }

    @Override
    public final void unbind() 
    {
        AutomotiveHelpCenterFragment target = this.target;

        // A null target means unbind already ran; repeating it throws rather than touching views a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.toolbar = null;
        target.searchBtn = null;
        target.clearTextBtn = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.structureEmptyView = null;
        target.noNetView = null;
        target.mainSpinner = null;
        target.searchSpinner = null;

        // Listeners are removed through the saved views, not target.searchBtn, which was set to
        // null above; this drops the listener's reference to the fragment.
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;

        clearTextBtnView.setOnClickListener(null);
        clearTextBtnView = null;
    }
}
