/*
 * Binds DiscoverFragment's view fields from the inflated layout by id, and clears them again. The
 * constructor looks each id up in source, and for typed fields also passes the view through oy4.a
 * with the expected class. Plain View fields are only looked up.
 */
package com.sysator.ui.near_by;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;

import butterknife.internal.Utils;

public class DiscoverFragment_ViewBinding implements Unbinder {
  public DiscoverFragment target;

  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.discovery_recycler_view, "field 'recyclerView'"), R.id.discovery_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyStateContainer = Utils.findRequiredView(source, R.id.empty_state_container, "field 'emptyStateContainer'");
    target.emptyStateView = Utils.castView(Utils.findRequiredView(source, R.id.empty_state_view, "field 'emptyStateView'"), R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
    target.noNetContainer = Utils.findRequiredView(source, R.id.no_net_container, "field 'noNetContainer'");
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
  }

  @Override
  public final void unbind() {
    DiscoverFragment target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws. After
    // unbind the fragment's view fields are null, so any later use of them throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyStateContainer = null;
    target.emptyStateView = null;
    target.noNetContainer = null;
    target.spinner = null;
  }
}
