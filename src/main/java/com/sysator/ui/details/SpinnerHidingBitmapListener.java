/*
 * Hides the given spinner when a bitmap load completes. Because success is never checked, a failed
 * load hides it just the same as a successful one.
 */
package com.sysator.ui.details;

import android.graphics.Bitmap;
import android.view.View;

import com.sysator.ui.common.views.NSpinner;

import ndrive.BitmapLoadCallback;

public final class SpinnerHidingBitmapListener extends BitmapLoadCallback<Bitmap> {

    public final NSpinner spinner;

    public SpinnerHidingBitmapListener(NSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onLoadComplete(boolean success) {
        spinner.setVisibility(View.GONE);
    }
}
