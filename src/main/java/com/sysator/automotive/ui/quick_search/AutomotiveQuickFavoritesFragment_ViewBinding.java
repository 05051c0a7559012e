/*
 * Binds the favourites fragment's list, toolbar and edit button by id, and nulls them on unbind.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveQuickFavoritesFragment_ViewBinding implements Unbinder {
  public AutomotiveQuickFavoritesFragment target;

  public AutomotiveQuickFavoritesFragment_ViewBinding(AutomotiveQuickFavoritesFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    // The field btnOpenEditMode is bound to the actionbar_edit id. Because the names differ,
    // renaming either side means changing this binding too.
    target.btnOpenEditMode = Utils.findRequiredView(source, R.id.actionbar_edit, "field 'btnOpenEditMode'");
  }

  @Override
  public final void unbind() {
    AutomotiveQuickFavoritesFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call. The fields are cleared
    // only after that check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.btnOpenEditMode = null;
  }
}
