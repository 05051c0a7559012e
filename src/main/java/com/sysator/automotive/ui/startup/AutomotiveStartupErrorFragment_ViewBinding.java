/*
 * Wires AutomotiveStartupErrorFragment to its retry button, loading view and no-connection image,
 * and clears them again. The button view also triggers retries: its click listener forwards to
 * onRetryClicked. The view is kept in buttonView so that unbind can remove that listener.
 */
package com.sysator.automotive.ui.startup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class AutomotiveStartupErrorFragment_ViewBinding implements Unbinder {
    public AutomotiveStartupErrorFragment target;

    /**
     * This is kept apart from target.button because unbind sets target to null first and still
     * needs the view to detach its listener.
     */
    public View buttonView;

    public AutomotiveStartupErrorFragment_ViewBinding(final AutomotiveStartupErrorFragment target, View source) {
        this.target = target;

        // One view serves both as the button field and as the click source, so it is looked up
        // once and cast afterwards.
        final View buttonView = Utils.findRequiredView(source, R.id.ase_button, "field 'button' and method 'onRetryClicked'");
        target.button = Utils.castView(buttonView, R.id.ase_button, "field 'button'", Button.class);
        this.buttonView = buttonView;
        buttonView.setOnClickListener(new RetryClickListener(target));

        target.waitingButton = Utils.findRequiredView(source, R.id.ase_loading_map, "field 'waitingButton'");
        target.noConnectionImage = Utils.castView(Utils.findRequiredView(source, R.id.ase_no_connection_image, "field 'noConnectionImage'"), R.id.ase_no_connection_image, "field 'noConnectionImage'", ImageView.class);
    }

    @Override
    public final void unbind() {
        AutomotiveStartupErrorFragment target = this.target;
        // On a second call target is already null, so this throws before buttonView, which is null
        // by then, is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;
        target.waitingButton = null;
        target.noConnectionImage = null;

        // Removing the listener drops the RetryClickListener, which holds a reference to the
        // fragment.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
