/*
 * Binds the tab fragment's four views from the inflated layout by id and clears them again on
 * unbind. The constructor looks up each required view, casting the three typed ones to their
 * declared classes, and stores them straight into the fragment's public fields;
 * emptyStateContainer stays a plain View. After unbind the fragment's view fields are null, so
 * code touching them must run only while bound.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.RecyclerViewScrollBar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

@SuppressWarnings("ALL") public class AutomotiveQuickSearchTextTabFragment_ViewBinding implements Unbinder {

  public AutomotiveQuickSearchTextTabFragment target;

  public AutomotiveQuickSearchTextTabFragment_ViewBinding(AutomotiveQuickSearchTextTabFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
    target.scroller = Utils.castView(Utils.findRequiredView(source, R.id.scroller, "field 'scroller'"), R.id.scroller, "field 'scroller'", RecyclerViewScrollBar.class);
    target.emptyStateContainer = Utils.findRequiredView(source, R.id.empty_state_container, "field 'emptyStateContainer'");
    target.emptyStateView = Utils.castView(Utils.findRequiredView(source, R.id.empty_state_view, "field 'emptyStateView'"), R.id.empty_state_view, "field 'emptyStateView'", AutomotiveEmptyStateView.class);
  }
  @Override
  public void unbind() {
    AutomotiveQuickSearchTextTabFragment target = this.target;
    // Unbind works once: target is nulled below, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the fragment.
    this.target = null;

    target.recyclerView = null;
    target.scroller = null;
    target.emptyStateContainer = null;
    target.emptyStateView = null;

  }
}
