/*
 * Fills and clears CategoriesFragment's two bound views. The constructor looks up the grid's
 * recycler view and the empty-state view by id and casts them, and unbind nulls both so the
 * fragment no longer holds the destroyed view tree.
 */
package com.sysator.ui.near_by;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.EmptyStateView;

import butterknife.internal.Utils;

public class CategoriesFragment_ViewBinding implements Unbinder {
  public CategoriesFragment target;

  public CategoriesFragment_ViewBinding(CategoriesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.category_recycler_view, "field 'recyclerView'"), R.id.category_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noMapsView = Utils.castView(Utils.findRequiredView(source, R.id.no_maps, "field 'noMapsView'"), R.id.no_maps, "field 'noMapsView'", EmptyStateView.class);
  }

  @Override
  public final void unbind() {
    CategoriesFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.recyclerView = null;
    target.noMapsView = null;
  }
}
