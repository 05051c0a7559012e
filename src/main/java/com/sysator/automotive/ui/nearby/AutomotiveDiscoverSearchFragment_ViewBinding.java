/*
 * Binds the search fragment's view fields and its two click handlers to a layout, then tears them
 * down. The constructor finds each required view by id, casting where the field has a narrower
 * type than View. It attaches listeners that forward the search and clear buttons to
 * onShowSearchClick and onClearTextClick. It keeps its own references to the two clickable views
 * so that unbind can detach their listeners after nulling the fragment's fields.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveDiscoverSearchFragment_ViewBinding implements Unbinder {

    public AutomotiveDiscoverSearchFragment target;

    /**
     * Kept apart from the fragment's fields. The clear button has no fragment field, so
     * clearTextButtonView is the only reference unbind can use to detach its listener.
     */
    public View searchButtonView;
    public View clearTextButtonView;

    public AutomotiveDiscoverSearchFragment_ViewBinding(final AutomotiveDiscoverSearchFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
        target.spinner = Utils.findRequiredView(source, R.id.waiting_spinner, "field 'spinner'");
        target.noResultsContainer = Utils.findRequiredView(source, R.id.empty_view, "field 'noResultsContainer'");
        target.noResultsEmptyState = Utils.castView(Utils.findRequiredView(source, R.id.no_results_empty_state, "field 'noResultsEmptyState'"), R.id.no_results_empty_state, "field 'noResultsEmptyState'", AutomotiveEmptyStateView.class);
        target.noInternetContainer = Utils.findRequiredView(source, R.id.no_internet, "field 'noInternetContainer'");
        target.noInternetEmptyState = Utils.castView(Utils.findRequiredView(source, R.id.no_internet_empty_state, "field 'noInternetEmptyState'"), R.id.no_internet_empty_state, "field 'noInternetEmptyState'", AutomotiveEmptyStateView.class);
        target.searchEditLayout = Utils.findRequiredView(source, R.id.search_edit_layout, "field 'searchEditLayout'");

        View view;
        // One lookup serves both the searchButton field and the click listener, so the description
        // names both the field and the method.
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchButton' and method 'onShowSearchClick'");
        target.searchButton = view;
        searchButtonView = view;
        view.setOnClickListener(new AutomotiveDiscoverSearchFragment_ViewBinding$ShowSearchClickListener(target));

        view = Utils.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
        clearTextButtonView = view;
        view.setOnClickListener(new AutomotiveDiscoverSearchFragment_ViewBinding$ClearTextClickListener(target));
    }

    @Override
    public final void unbind() {
        AutomotiveDiscoverSearchFragment target = this.target;
        // Nulling target below makes a second unbind end up here and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.spinner = null;
        target.noResultsContainer = null;
        target.noResultsEmptyState = null;
        target.noInternetContainer = null;
        target.noInternetEmptyState = null;
        target.searchEditLayout = null;
        target.searchButton = null;

        // Removing the listeners drops their hold on the fragment, which each listener keeps in
        // its fragment field.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        clearTextButtonView.setOnClickListener(null);
        clearTextButtonView = null;
    }
}
