/*
 * Connects a WarningFragment to three views by id: a generic warning view of the custom
 * NWarningView type, a recycler view and the outer ConstraintLayout. Each lookup is required and
 * type-checked, so a missing id or a different view class throws during construction. unbind
 * clears the three fields and throws if it is called again.
 */
package com.sysator.ui.warning;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;

public final class WarningFragment_ViewBinding implements Unbinder {
  public WarningFragment target;

  public WarningFragment_ViewBinding(WarningFragment target, View source) {
    this.target = target;

    // The found view must be an NWarningView itself, not just any View subclass, or castView
    // throws.
    target.genericWarningContainer = Utils.castView(Utils.findRequiredView(source, R.id.generic_warning_container, "field 'genericWarningContainer'"), R.id.generic_warning_container, "field 'genericWarningContainer'", NWarningView.class);
    target.trafficLightsList = Utils.castView(Utils.findRequiredView(source, R.id.traffic_lights_list, "field 'trafficLightsList'"), R.id.traffic_lights_list, "field 'trafficLightsList'", RecyclerView.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.warnings_container, "field 'container'"), R.id.warnings_container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  public final void unbind() {
    WarningFragment target = this.target;
    // The target is nulled before the fields are cleared, so any later call takes this throwing
    // branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genericWarningContainer = null;
    target.trafficLightsList = null;
    target.container = null;
  }
}
