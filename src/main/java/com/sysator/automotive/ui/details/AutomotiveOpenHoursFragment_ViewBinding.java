/*
 * Looks up the opening-hours screen's toolbar, list and title icon by id in the inflated view,
 * casts each to its expected type and stores it on the fragment. unbind nulls the three fields and
 * clears its own target, so a second call throws IllegalStateException.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveOpenHoursFragment_ViewBinding implements Unbinder {
  public AutomotiveOpenHoursFragment target;

  /**
   * Each lookup is a required one, so the fragment's layout must contain views with the ids
   * toolbar, recycler_view and title_icon.
   */
  public AutomotiveOpenHoursFragment_ViewBinding(AutomotiveOpenHoursFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleIcon = Utils.castView(Utils.findRequiredView(source, R.id.title_icon, "field 'titleIcon'"), R.id.title_icon, "field 'titleIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveOpenHoursFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.titleIcon = null;
  }
}
