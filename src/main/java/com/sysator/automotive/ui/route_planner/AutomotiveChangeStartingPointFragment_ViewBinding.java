/*
 * Binds the change-starting-point fragment's toolbar and recycler view by id, casting each to its
 * declared class, and clears both again on unbind. The lookups are required, so a layout lacking
 * either id fails at bind time rather than later.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

@SuppressWarnings("ALL") public final class AutomotiveChangeStartingPointFragment_ViewBinding implements Unbinder {

  public AutomotiveChangeStartingPointFragment target;

  public AutomotiveChangeStartingPointFragment_ViewBinding(AutomotiveChangeStartingPointFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
  }
  @Override
  public void unbind() {
    AutomotiveChangeStartingPointFragment target = this.target;
    // Unbind works once; a second call throws IllegalStateException because target is nulled
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;

  }
}
