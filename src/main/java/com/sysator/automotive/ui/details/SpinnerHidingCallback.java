/*
 * Hides a loading spinner once a bitmap load ends, using GONE so the spinner also leaves the
 * layout, whether the load succeeded or failed.
 */
package com.sysator.automotive.ui.details;

import android.graphics.Bitmap;
import android.view.View;

import com.sysator.ui.common.views.NSpinner;

import ndrive.BitmapLoadCallback;

public final class SpinnerHidingCallback extends BitmapLoadCallback<Bitmap> {
  public final NSpinner spinner;

  public SpinnerHidingCallback(NSpinner spinner) {
    this.spinner = spinner;
  }

  @Override
  public final void onLoadComplete(boolean success) {
    spinner.setVisibility(View.GONE);
  }
}
