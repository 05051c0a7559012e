/*
 * Binds the five views of a maneuver row holder to children of the row view, and clears them
 * again. Each child is looked up by id and cast to its field's type: the icon to ImageView, the
 * two lines and the turn number to TextView, and the touchable surface to ViewGroup. unbind works
 * once, and target is dropped before the fields are nulled.
 */
package com.sysator.ui.route_planner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class ManeuversAdapterDelegate$VH_ViewBinding implements Unbinder {
  public ManeuversAdapterDelegate.VH target;

  /**
   * source is the row's item view, so every id used here must exist in the maneuver row layout.
   */
  public ManeuversAdapterDelegate$VH_ViewBinding(ManeuversAdapterDelegate.VH target, View source) {
    this.target = target;

    target.maneuverIcon = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_icon, "field 'maneuverIcon'"), R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
    target.firstLine = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_first_line, "field 'firstLine'"), R.id.maneuver_first_line, "field 'firstLine'", TextView.class);
    target.secondLine = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_second_line, "field 'secondLine'"), R.id.maneuver_second_line, "field 'secondLine'", TextView.class);
    target.turnNumber = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_turn_number, "field 'turnNumber'"), R.id.maneuver_turn_number, "field 'turnNumber'", TextView.class);
    target.touchableSurface = Utils.castView(Utils.findRequiredView(source, R.id.touchable_surface, "field 'touchableSurface'"), R.id.touchable_surface, "field 'touchableSurface'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    ManeuversAdapterDelegate.VH target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maneuverIcon = null;
    target.firstLine = null;
    target.secondLine = null;
    target.turnNumber = null;
    target.touchableSurface = null;
  }
}
