/*
 * Binds the recents fragment's list, empty-state container, empty-state view, toolbar and edit
 * button by id, and releases them on unbind.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveQuickRecentsFragment_ViewBinding implements Unbinder {
  public AutomotiveQuickRecentsFragment target;

  public AutomotiveQuickRecentsFragment_ViewBinding(AutomotiveQuickRecentsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
    // The container and the empty view inside it are bound separately. onRoutesReady toggles the
    // container's visibility but sets the image on the inner view.
    target.quickRecentsEmptyViewContainer = Utils.findRequiredView(source, R.id.quick_recents_empty_view_container, "field 'quickRecentsEmptyViewContainer'");
    target.quickRecentsEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.quick_recents_empty_view, "field 'quickRecentsEmptyView'"), R.id.quick_recents_empty_view, "field 'quickRecentsEmptyView'", AutomotiveEmptyStateView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    // btnOpenEditMode maps to actionbar_edit, the same id the favourites binding uses for its edit
    // button.
    target.btnOpenEditMode = Utils.findRequiredView(source, R.id.actionbar_edit, "field 'btnOpenEditMode'");
  }

  @Override
  public final void unbind() {
    AutomotiveQuickRecentsFragment target = this.target;
    // A second unbind throws. target is cleared first, then every bound field, so the fragment
    // holds no views after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.quickRecentsEmptyViewContainer = null;
    target.quickRecentsEmptyView = null;
    target.toolbar = null;
    target.btnOpenEditMode = null;
  }
}
