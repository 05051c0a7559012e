/*
 * Binds the recycler view and the toolbar of the address list layout to the fragment's fields, and
 * clears them again on unbind. Both views are required and are cast to their types. unbind clears
 * target first, so a second call throws IllegalStateException rather than running twice.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AddressResolutionListFragment_ViewBinding implements Unbinder {
  public AddressResolutionListFragment target;

  public AddressResolutionListFragment_ViewBinding(AddressResolutionListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public final void unbind() {
    AddressResolutionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
