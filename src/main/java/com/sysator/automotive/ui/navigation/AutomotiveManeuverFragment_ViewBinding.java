/*
 * Binds AutomotiveManeuverFragment's ten views with view.findViewById. Platform findViewById
 * returns null when the inflated layout lacks an id, and each result is passed to oy4.a together
 * with its id, a field description and the expected class. The signpost layout and the
 * icon-distance layout contain different subsets of these ids, which is why the fragment checks
 * every view for null. unbind clears all ten fields so the fragment no longer holds views from a
 * destroyed layout.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveManeuverFragment_ViewBinding implements Unbinder {
    public AutomotiveManeuverFragment target;

    public AutomotiveManeuverFragment_ViewBinding(AutomotiveManeuverFragment automotiveManeuverFragment, View view) {
        this.target = automotiveManeuverFragment;
        // Uses findViewById directly instead of Utils.findRequiredView, so each of these ids may be absent from the
        // current layout.
        automotiveManeuverFragment.maneuverDistance = Utils.castView(view.findViewById(R.id.maneuver_distance), R.id.maneuver_distance, "field 'maneuverDistance'", TextView.class);
        automotiveManeuverFragment.maneuverIcon = Utils.castView(view.findViewById(R.id.maneuver_icon), R.id.maneuver_icon, "field 'maneuverIcon'", ImageView.class);
        automotiveManeuverFragment.maneuverTurnNumber = Utils.castView(view.findViewById(R.id.maneuver_turn_number), R.id.maneuver_turn_number, "field 'maneuverTurnNumber'", TextView.class);
        automotiveManeuverFragment.signpostText = Utils.castView(view.findViewById(R.id.signpost_text), R.id.signpost_text, "field 'signpostText'", TextView.class);
        automotiveManeuverFragment.signpostTextWithSpaces = Utils.castView(view.findViewById(R.id.signpost_text_with_spaces), R.id.signpost_text_with_spaces, "field 'signpostTextWithSpaces'", TextView.class);
        automotiveManeuverFragment.signpostShieldContainer = Utils.castView(view.findViewById(R.id.signpost_shield_container), R.id.signpost_shield_container, "field 'signpostShieldContainer'", ViewGroup.class);
        automotiveManeuverFragment.exitNumberContainer = Utils.castView(view.findViewById(R.id.maneuver_exit_number_container), R.id.maneuver_exit_number_container, "field 'exitNumberContainer'", ViewGroup.class);
        automotiveManeuverFragment.exitLeftIcon = Utils.castView(view.findViewById(R.id.maneuver_exit_left_icon), R.id.maneuver_exit_left_icon, "field 'exitLeftIcon'", ImageView.class);
        automotiveManeuverFragment.exitRightIcon = Utils.castView(view.findViewById(R.id.maneuver_exit_right_icon), R.id.maneuver_exit_right_icon, "field 'exitRightIcon'", ImageView.class);
        automotiveManeuverFragment.exitNumberText = Utils.castView(view.findViewById(R.id.maneuver_exit_number_text), R.id.maneuver_exit_number_text, "field 'exitNumberText'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveManeuverFragment automotiveManeuverFragment = this.target;
        if (automotiveManeuverFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so any later unbind hits the exception above.
        this.target = null;
        automotiveManeuverFragment.maneuverDistance = null;
        automotiveManeuverFragment.maneuverIcon = null;
        automotiveManeuverFragment.maneuverTurnNumber = null;
        automotiveManeuverFragment.signpostText = null;
        automotiveManeuverFragment.signpostTextWithSpaces = null;
        automotiveManeuverFragment.signpostShieldContainer = null;
        automotiveManeuverFragment.exitNumberContainer = null;
        automotiveManeuverFragment.exitLeftIcon = null;
        automotiveManeuverFragment.exitRightIcon = null;
        automotiveManeuverFragment.exitNumberText = null;
    }
}
