/*
 * Binds the distance unit dialog's radio group and its three buttons into the fragment, on top of
 * the views bound by NDialogFragment_ViewBinding. The parent constructor runs first, and unbind()
 * clears this class's fields before handing over to the parent's unbind().
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import butterknife.internal.Utils;

public class DistanceUnitsSettingsDialogFragment_ViewBinding extends NDialogFragment_ViewBinding {
  public DistanceUnitsSettingsDialogFragment target;

  /**
   * source must contain all four ids; each one is looked up and cast to RadioGroup or RadioButton.
   */
  public DistanceUnitsSettingsDialogFragment_ViewBinding(DistanceUnitsSettingsDialogFragment target, View source) {
    super(target, source);
    this.target = target;
    target.radioGroupDistanceUnits = Utils.castView(Utils.findRequiredView(source, R.id.radiogroup_distance_units, "field 'radioGroupDistanceUnits'"), R.id.radiogroup_distance_units, "field 'radioGroupDistanceUnits'", RadioGroup.class);
    target.rbAuto = Utils.castView(Utils.findRequiredView(source, R.id.radio_distance_auto, "field 'rbAuto'"), R.id.radio_distance_auto, "field 'rbAuto'", RadioButton.class);
    target.rbImperial = Utils.castView(Utils.findRequiredView(source, R.id.radio_distance_imperial, "field 'rbImperial'"), R.id.radio_distance_imperial, "field 'rbImperial'", RadioButton.class);
    target.rbMetric = Utils.castView(Utils.findRequiredView(source, R.id.radio_distance_metric, "field 'rbMetric'"), R.id.radio_distance_metric, "field 'rbMetric'", RadioButton.class);
  }

  /**
   * A second call throws IllegalStateException at the null check, before reaching super.unbind().
   * The parent is therefore torn down only once through this path.
   */
  @Override
  public final void unbind() {
    DistanceUnitsSettingsDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.radioGroupDistanceUnits = null;
    target.rbAuto = null;
    target.rbImperial = null;
    target.rbMetric = null;
    super.unbind();
  }
}
