/*
 * Fills and clears the nine view fields of AutomotiveManeuverAdapterDelegate.VH. The constructor
 * looks up each view in the source row by its id through ViewBinder2, passing along a description
 * that names the field. Where a field needs a specific type, it also passes the expected class to
 * castView. unbind nulls the stored target before it nulls every field, so a second call throws
 * IllegalStateException instead of clearing again. The binding has to be in place before the
 * delegate binds data, and the fields must not be read after unbind.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveManeuverAdapterDelegate$VH_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. A null value here is what marks the bindings as cleared.
   */
  public AutomotiveManeuverAdapterDelegate.VH target;

  /**
   * All nine ids go through findRequiredView, so the row layout must contain every one of these
   * views; the two container fields are cast to ViewGroup, and the others to ImageView or
   * TextView.
   */
  public AutomotiveManeuverAdapterDelegate$VH_ViewBinding(AutomotiveManeuverAdapterDelegate.VH target, View source) {
    this.target = target;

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
    // A local copy lets the stored reference be nulled first while this method still clears the
    // holder's fields.
    AutomotiveManeuverAdapterDelegate.VH target = this.target;
    // A repeated unbind throws here before it changes anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
