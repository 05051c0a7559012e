/*
 * Binds CompassPresenter's popup view and routes clicks on it to onBackgroundClicked, keeping its
 * own reference so the listener can be removed on unbind.
 */
package com.sysator.ui.main;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class CompassPresenter_ViewBinding implements Unbinder {
  public CompassPresenter target;

  /**
   * Kept separately because target is nulled on unbind, yet the listener still has to be removed
   * from this view.
   */
  public View compassCalibrationPopupView;

  public CompassPresenter_ViewBinding(CompassPresenter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.compass_calibration_popup, "field 'compassCalibrationPopup' and method 'onBackgroundClicked'");
    target.compassCalibrationPopup = view;
    compassCalibrationPopupView = view;
    // Clicks on the popup itself go through BackgroundClickListener to onBackgroundClicked.
    view.setOnClickListener(new BackgroundClickListener(target));
  }

  @Override
  public final void unbind() {
    CompassPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compassCalibrationPopup = null;

    // Removing the listener drops the presenter reference held by BackgroundClickListener.
    compassCalibrationPopupView.setOnClickListener(null);
    compassCalibrationPopupView = null;
  }
}
