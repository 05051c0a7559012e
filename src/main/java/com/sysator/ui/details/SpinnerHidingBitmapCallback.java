/*
 * Hides the given spinner once a bitmap load finishes. The success flag is ignored, so the spinner
 * disappears whether the load succeeded or failed.
 */
package com.sysator.ui.details;

import android.graphics.Bitmap;
import android.view.View;

import com.sysator.ui.common.views.NSpinner;

import ndrive.BitmapLoadCallback;

public final class SpinnerHidingBitmapCallback extends BitmapLoadCallback<Bitmap> {

    public final NSpinner spinner;

    public SpinnerHidingBitmapCallback(NSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onLoadComplete(boolean success) {
        spinner.setVisibility(View.GONE);
    }
}
