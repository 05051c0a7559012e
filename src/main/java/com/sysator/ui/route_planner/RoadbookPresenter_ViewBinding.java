/*
 * Binds the roadbook screen's toolbar, list, animated ItineraryView and floating button onto
 * RoadbookPresenter, and clears them again. The first three are cast to their field types after
 * lookup, while fab is kept as a plain View. unbind works once per binding instance.
 */
package com.sysator.ui.route_planner;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class RoadbookPresenter_ViewBinding implements Unbinder {
  public RoadbookPresenter target;

  public RoadbookPresenter_ViewBinding(RoadbookPresenter target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.roadbook_toolbar, "field 'toolbar'"), R.id.roadbook_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.roadbook_list, "field 'recyclerView'"), R.id.roadbook_list, "field 'recyclerView'", RecyclerView.class);
    // The cast requires the child with this id to be an ItineraryView, so the roadbook layout must
    // declare that class for it.
    target.animationItineraryView = Utils.castView(Utils.findRequiredView(source, R.id.animation_itinerary_view, "field 'animationItineraryView'"), R.id.animation_itinerary_view, "field 'animationItineraryView'", ItineraryView.class);
    target.fab = Utils.findRequiredView(source, R.id.fab, "field 'fab'");
  }

  @Override
  public final void unbind() {
    RoadbookPresenter target = this.target;
    // Throws IllegalStateException if called after an earlier unbind has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.animationItineraryView = null;
    target.fab = null;
  }
}
