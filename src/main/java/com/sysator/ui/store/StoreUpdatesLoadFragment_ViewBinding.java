/*
 * Binds the toolbar, spinner, error view and no-results view of StoreUpdatesLoadFragment by
 * resource id, and clears them again on unbind.
 */
package com.sysator.ui.store;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class StoreUpdatesLoadFragment_ViewBinding implements Unbinder {
  public StoreUpdatesLoadFragment target;

  public StoreUpdatesLoadFragment_ViewBinding(StoreUpdatesLoadFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.updateErrorView = Utils.findRequiredView(source, R.id.update_error_view, "field 'updateErrorView'");
    target.updateNoResultsView = Utils.findRequiredView(source, R.id.update_no_results_view, "field 'updateNoResultsView'");
  }

  @Override
  public final void unbind() {
    StoreUpdatesLoadFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.spinner = null;
    target.updateErrorView = null;
    target.updateNoResultsView = null;
  }
}
