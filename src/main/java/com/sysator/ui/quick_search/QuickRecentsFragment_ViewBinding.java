/*
 * Binds a QuickRecentsFragment's list and empty-state view from its layout into the fragment's
 * fields, and nulls them on unbind so the fragment stops referencing the views. A second unbind
 * throws.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;

import butterknife.internal.Utils;

public class QuickRecentsFragment_ViewBinding implements Unbinder {
  public QuickRecentsFragment target;

  public QuickRecentsFragment_ViewBinding(QuickRecentsFragment target, View source) {
    this.target = target;

    // The list is found by the generic recycler_view id, the same id the edit screen's binding
    // uses, so each layout bound here must hold a RecyclerView under it.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.quickRecentsEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.quick_recents_empty_view, "field 'quickRecentsEmptyView'"), R.id.quick_recents_empty_view, "field 'quickRecentsEmptyView'", EmptyStateView.class);
  }

  @Override
  public void unbind() {
    QuickRecentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.quickRecentsEmptyView = null;
  }
}
