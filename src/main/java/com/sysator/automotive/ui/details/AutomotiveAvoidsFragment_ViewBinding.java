/*
 * Binds AutomotiveAvoidsFragment's three switches and its button container from the inflated
 * source view, after the superclass binding has done its own work. unbind runs the same sequence
 * in reverse: it nulls these fields first and then lets the superclass clear its bindings.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveAvoidsFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
  /**
   * Kept in its own field, separate from the superclass binding's state, so this subclass can
   * detect a second unbind on its own.
   */
  public AutomotiveAvoidsFragment target5;

  public AutomotiveAvoidsFragment_ViewBinding(final AutomotiveAvoidsFragment target, final View source) {
    super(target, source);
    this.target5 = target;

    View view;
    // Each view is found by its resource id and then cast to the field's declared type. The quoted
    // field name is passed along with the id in both calls.
    view = Utils.findRequiredView(source, R.id.switch_avoid_tolls, "field 'switchAvoidTolls'");
    target.switchAvoidTolls = Utils.castView(view, R.id.switch_avoid_tolls, "field 'switchAvoidTolls'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.switch_avoid_highways, "field 'switchAvoidHighways'");
    target.switchAvoidHighways = Utils.castView(view, R.id.switch_avoid_highways, "field 'switchAvoidHighways'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.switch_avoid_ferry, "field 'switchAvoidFerry'");
    target.switchAvoidFerry = Utils.castView(view, R.id.switch_avoid_ferry, "field 'switchAvoidFerry'", SwitchCompat.class);
    // The containerForOptions field is bound to the dialog_container_for_buttons id, so the button
    // row that onViewCreated populates is this view.
    view = Utils.findRequiredView(source, R.id.dialog_container_for_buttons, "field 'containerForOptions'");
    target.containerForOptions = Utils.castView(view, R.id.dialog_container_for_buttons, "field 'containerForOptions'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    final AutomotiveAvoidsFragment target = this.target5;
    // A second unbind throws rather than silently doing nothing, because target5 was nulled on the
    // first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target5 = null;

    target.switchAvoidTolls = null;
    target.switchAvoidHighways = null;
    target.switchAvoidFerry = null;
    target.containerForOptions = null;

    // Called last, after this class's fields are cleared, so the superclass tears down its
    // bindings only once this subclass is done.
    super.unbind();
  }
}
