/*
 * Binds the ten ManeuverFragment view fields from the inflated view and clears them again on
 * unbind. Lookups use plain findViewById rather than findRequiredView as the other bindings here
 * do, which fits the fragment checking every field for null, as getLayoutResId can pick any of
 * three layouts. The constructor must run against the inflated view before the show methods can
 * take effect, and unbind may be called only once per binding.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class ManeuverFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public ManeuverFragment target;

  public ManeuverFragment_ViewBinding(ManeuverFragment target, View source) {
    this.target = target;

    target.maneuverDistance = Utils.castView(source.findViewById(R.id.maneuver_distance), R.id.maneuver_distance, "field 'maneuverDistance'", TextView.class);
    target.maneuverIcon = Utils.castView(source.findViewById(R.id.maneuver_icon), R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
    target.maneuverTurnNumber = Utils.castView(source.findViewById(R.id.maneuver_turn_number), R.id.maneuver_turn_number, "field 'maneuverTurnNumber'", TextView.class);
    target.signpostText = Utils.castView(source.findViewById(R.id.signpost_text), R.id.signpost_text, "field 'signpostText'", TextView.class);
    target.signpostTextWithSpaces = Utils.castView(source.findViewById(R.id.signpost_text_with_spaces), R.id.signpost_text_with_spaces, "field 'signpostTextWithSpaces'", TextView.class);
    target.signpostShieldContainer = Utils.castView(source.findViewById(R.id.signpost_shield_container), R.id.signpost_shield_container, "field 'signpostShieldContainer'", ViewGroup.class);
    target.exitNumberContainer = Utils.castView(source.findViewById(R.id.maneuver_exit_number_container), R.id.maneuver_exit_number_container, "field 'exitNumberContainer'", ViewGroup.class);
    target.exitLeftIcon = Utils.castView(source.findViewById(R.id.maneuver_exit_left_icon), R.id.maneuver_exit_left_icon, "field 'exitLeftIcon'", ImageView.class);
    target.exitRightIcon = Utils.castView(source.findViewById(R.id.maneuver_exit_right_icon), R.id.maneuver_exit_right_icon, "field 'exitRightIcon'", ImageView.class);
    target.exitNumberText = Utils.castView(source.findViewById(R.id.maneuver_exit_number_text), R.id.maneuver_exit_number_text, "field 'exitNumberText'", TextView.class);
  }

  @Override
  public final void unbind() {
    ManeuverFragment target = this.target;
    // A second call throws IllegalStateException instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields cleared, the fragment's null checks turn late presenter callbacks into
    // no-ops.
    target.maneuverDistance = null;
    target.maneuverIcon = null;
    target.maneuverTurnNumber = null;
    target.signpostText = null;
    target.signpostTextWithSpaces = null;
    target.signpostShieldContainer = null;
    target.exitNumberContainer = null;
    target.exitLeftIcon = null;
    target.exitRightIcon = null;
    target.exitNumberText = null;
  }
}
