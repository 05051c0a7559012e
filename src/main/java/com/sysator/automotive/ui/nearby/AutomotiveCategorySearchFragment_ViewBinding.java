/*
 * Binds the search fragment's views from its layout and attaches three click listeners that
 * forward to onFilterClick, onShowSearchClick and onClearTextClick. The views that carry listeners
 * are kept in this binding's own fields, so unbind can detach them later. unbind nulls every bound
 * field on the fragment, then removes the listeners. A second unbind call throws
 * IllegalStateException because target is already null.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveCategorySearchFragment_ViewBinding implements Unbinder {

	public AutomotiveCategorySearchFragment target;

	/**
	 * Kept here because the search and clear buttons have no field on the fragment, and unbind
	 * needs all three views to remove their listeners.
	 */
	public View filterButton;
	public View searchButton;
	public View clearTextButton;

	public AutomotiveCategorySearchFragment_ViewBinding( AutomotiveCategorySearchFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.castView( Utils.findRequiredView( source, R.id.recycler_view, "field 'recyclerView'" ), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class );
		target.toolbar = Utils.castView( Utils.findRequiredView( source, R.id.toolbar, "field 'toolbar'" ), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class );
		target.titleContainer = Utils.findRequiredView( source, R.id.title_container, "field 'titleContainer'" );
		target.title = Utils.castView( Utils.findRequiredView( source, R.id.actionbar_title_text, "field 'title'" ), R.id.actionbar_title_text, "field 'title'", TextView.class );
		target.subtitle = Utils.castView( Utils.findRequiredView( source, R.id.actionbar_subtitle_text, "field 'subtitle'" ), R.id.actionbar_subtitle_text, "field 'subtitle'", TextView.class );
		target.searchEditLayout = Utils.findRequiredView( source, R.id.search_edit_layout, "field 'searchEditLayout'" );
		target.spinner = Utils.findRequiredView( source, R.id.waiting_spinner, "field 'spinner'" );
		target.searchFilterLayout = Utils.findRequiredView( source, R.id.search_filter_layout, "field 'searchFilterLayout'" );
		// One lookup serves both the filterBtn field and the click listener, so its description
		// names the field and the method.
		View view = Utils.findRequiredView( source, R.id.filter_btn, "field 'filterBtn' and method 'onFilterClick'" );
		target.filterBtn = view;
		filterButton = view;
		view.setOnClickListener( new FilterClickListener( target ) );
		target.noResultsContainer = Utils.findRequiredView( source, R.id.empty_view_container, "field 'noResultsContainer'" );
		target.noResultsView = Utils.castView( Utils.findRequiredView( source, R.id.empty_view, "field 'noResultsView'" ), R.id.empty_view, "field 'noResultsView'", AutomotiveEmptyStateView.class );
		// search_btn and clear_text_btn are bound only for clicks, so the fragment gets no field
		// for them.
		view = Utils.findRequiredView( source, R.id.search_btn, "method 'onShowSearchClick'" );
		searchButton = view;
		view.setOnClickListener( new ShowSearchClickListener( target ) );
		view = Utils.findRequiredView( source, R.id.clear_text_btn, "method 'onClearTextClick'" );
		clearTextButton = view;
		view.setOnClickListener( new ClearTextClickListener( target ) );
	}

	@Override
	public final void unbind() {
		AutomotiveCategorySearchFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fragment's fields, so a repeated call throws instead of nulling the
		// fields twice.
		this.target = null;

		target.recyclerView = null;
		target.toolbar = null;
		target.titleContainer = null;
		target.title = null;
		target.subtitle = null;
		target.searchEditLayout = null;
		target.spinner = null;
		target.searchFilterLayout = null;
		target.filterBtn = null;
		target.noResultsContainer = null;
		target.noResultsView = null;

		// Removing the listeners stops a later click from reaching a fragment whose views have
		// already been nulled.
		filterButton.setOnClickListener(null);
		filterButton = null;
		searchButton.setOnClickListener(null);
		searchButton = null;
		clearTextButton.setOnClickListener(null);
		clearTextButton = null;
	}
}
