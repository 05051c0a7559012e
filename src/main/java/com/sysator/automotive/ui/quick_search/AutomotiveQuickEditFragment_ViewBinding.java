/*
 * Binds the edit fragment's toolbar, delete action and list to views found by id in the inflated
 * layout, and clears them again on unbind. The constructor fills the target's fields, so it must
 * run before onViewCreated uses the toolbar.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveQuickEditFragment_ViewBinding implements Unbinder {
  public AutomotiveQuickEditFragment target;

  public AutomotiveQuickEditFragment_ViewBinding(AutomotiveQuickEditFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.actionbarDelete = Utils.findRequiredView(source, R.id.actionbar_delete, "field 'actionbarDelete'");
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveQuickEditFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call. The bound fields are
    // cleared after that, so the fragment keeps no views once unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.actionbarDelete = null;
    target.recyclerView = null;
  }
}
