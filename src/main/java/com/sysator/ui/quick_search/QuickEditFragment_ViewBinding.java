/*
 * Binds the four views of a QuickEditFragment from its inflated layout into the fragment's fields,
 * and later clears them so the fragment stops holding the view tree. The constructor must run
 * before unbind, and unbind may run only once for each binding.
 */
package com.sysator.ui.quick_search;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;

import butterknife.internal.Utils;

public class QuickEditFragment_ViewBinding implements Unbinder {
  public QuickEditFragment target;

  public QuickEditFragment_ViewBinding(QuickEditFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time with an error naming the field if the id is missing from the
    // layout or the view there has another type, so a layout change shows up immediately.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textViewSelectedItemsCounter = Utils.castView(Utils.findRequiredView(source, R.id.textview_selected_items_counter, "field 'textViewSelectedItemsCounter'"), R.id.textview_selected_items_counter, "field 'textViewSelectedItemsCounter'", TextView.class);
    target.emptyStateView = Utils.castView(Utils.findRequiredView(source, R.id.empty_state_view, "field 'emptyStateView'"), R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
  }

  @Override
  public void unbind() {
    QuickEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any repeated call reaches the
    // throw above.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.textViewSelectedItemsCounter = null;
    target.emptyStateView = null;
  }
}
