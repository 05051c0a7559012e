/*
 * Binds the direction_pointer view into a CompassButton's directionPointer field, with no cast
 * because the field is a plain View, and clears it in unbind.
 */
package com.sysator.ui.common.views;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class CompassButton_ViewBinding implements Unbinder {
  public CompassButton target;

  public CompassButton_ViewBinding(CompassButton target, View source) {
    this.target = target;

    target.directionPointer = Utils.findRequiredView(source, R.id.direction_pointer, "field 'directionPointer'");
  }

  @Override
  public final void unbind() {
    CompassButton target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.directionPointer = null;
  }
}
