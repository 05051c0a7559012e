/*
 * Connects the ManeuverAdapterDelegate.VH fields to the views of a maneuver row and later releases
 * them. The constructor finds each required view by id in the source view, casts it to the field's
 * type and stores it on the target. unbind nulls the same fields. Both halves must cover the same
 * fields, or the holder keeps a view reference after unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class ManeuverAdapterDelegate$VH_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  public ManeuverAdapterDelegate.VH target;

  public ManeuverAdapterDelegate$VH_ViewBinding(ManeuverAdapterDelegate.VH target, View source) {
    this.target = target;

    // The quoted string names the field, so a missing or wrongly typed view can be reported by
    // name. Every lookup is required, so the layout must contain all nine ids.
    target.layout = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_row_btn, "field 'layout'"), R.id.maneuver_row_btn, "field 'layout'", ViewGroup.class);
    target.maneuverIcon = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_icon, "field 'maneuverIcon'"), R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
    target.firstTextLine = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_first_line, "field 'firstTextLine'"), R.id.maneuver_first_line, "field 'firstTextLine'", TextView.class);
    target.secondTextLine = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_second_line, "field 'secondTextLine'"), R.id.maneuver_second_line, "field 'secondTextLine'", TextView.class);
    target.maneuverInfo = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_info, "field 'maneuverInfo'"), R.id.maneuver_info, "field 'maneuverInfo'", ViewGroup.class);
    target.maneuverTrafficText = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_traffic_text, "field 'maneuverTrafficText'"), R.id.maneuver_traffic_text, "field 'maneuverTrafficText'", TextView.class);
    target.maneuverTollText = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_toll_text, "field 'maneuverTollText'"), R.id.maneuver_toll_text, "field 'maneuverTollText'", TextView.class);
    target.maneuverTurnNumber = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_turn_number, "field 'maneuverTurnNumber'"), R.id.maneuver_turn_number, "field 'maneuverTurnNumber'", TextView.class);
    target.maneuverGoToIcon = Utils.castView(Utils.findRequiredView(source, R.id.maneuver_go_to_icon, "field 'maneuverGoToIcon'"), R.id.maneuver_go_to_icon, "field 'maneuverGoToIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ManeuverAdapterDelegate.VH target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder stays reachable through the local copy while its fields are cleared below.
    this.target = null;

    target.layout = null;
    target.maneuverIcon = null;
    target.firstTextLine = null;
    target.secondTextLine = null;
    target.maneuverInfo = null;
    target.maneuverTrafficText = null;
    target.maneuverTollText = null;
    target.maneuverTurnNumber = null;
    target.maneuverGoToIcon = null;
  }
}
