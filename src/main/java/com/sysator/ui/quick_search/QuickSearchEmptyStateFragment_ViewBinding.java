/*
 * Binds the single empty-state view of a QuickSearchEmptyStateFragment and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;

import butterknife.internal.Utils;

public class QuickSearchEmptyStateFragment_ViewBinding implements Unbinder {
  public QuickSearchEmptyStateFragment target;

  public QuickSearchEmptyStateFragment_ViewBinding(QuickSearchEmptyStateFragment target,
      View source) {
    this.target = target;

    // Binding fails at once with an error naming the field if the layout lacks this id or holds
    // another view type under it.
    target.emptyStateView = Utils.castView(Utils.findRequiredView(source, R.id.quick_search_empty_state_view, "field 'emptyStateView'"), R.id.quick_search_empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
  }

  @Override
  public void unbind() {
    QuickSearchEmptyStateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyStateView = null;
  }
}
