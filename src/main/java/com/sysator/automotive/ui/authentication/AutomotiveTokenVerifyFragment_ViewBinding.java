/*
 * Binds the token-verify fragment's six views, with no click handling. The waiting layout and
 * waiting button are stored uncast as plain Views. The icon, title, subtitle and action button are
 * cast to ImageView, TextView and Button. Since nothing is attached to the views, unbind only has
 * to null the six fields, clearing target first so that a second call throws
 * IllegalStateException.
 */
package com.sysator.automotive.ui.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class AutomotiveTokenVerifyFragment_ViewBinding implements Unbinder {
    public AutomotiveTokenVerifyFragment target;

    public AutomotiveTokenVerifyFragment_ViewBinding(AutomotiveTokenVerifyFragment automotiveTokenVerifyFragment, View view) {
        this.target = automotiveTokenVerifyFragment;
        // Stored as the View the lookup returns, with no cast, unlike the typed fields below.
        automotiveTokenVerifyFragment.waitingLayout = Utils.findRequiredView(view, R.id.atv_waiting, "field 'waitingLayout'");
        automotiveTokenVerifyFragment.icon = Utils.castView(Utils.findRequiredView(view, R.id.atv_image, "field 'icon'"), R.id.atv_image, "field 'icon'", ImageView.class);
        automotiveTokenVerifyFragment.title = Utils.castView(Utils.findRequiredView(view, R.id.atv_message, "field 'title'"), R.id.atv_message, "field 'title'", TextView.class);
        automotiveTokenVerifyFragment.subtitle = Utils.castView(Utils.findRequiredView(view, R.id.atv_secondary_text, "field 'subtitle'"), R.id.atv_secondary_text, "field 'subtitle'", TextView.class);
        // Bound only as a field; no click listener for this button is set here.
        automotiveTokenVerifyFragment.button = Utils.castView(Utils.findRequiredView(view, R.id.atv_button, "field 'button'"), R.id.atv_button, "field 'button'", Button.class);
        automotiveTokenVerifyFragment.waitingButton = Utils.findRequiredView(view, R.id.atv_loading_map, "field 'waitingButton'");
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveTokenVerifyFragment automotiveTokenVerifyFragment = this.target;
        if (automotiveTokenVerifyFragment != null) {
            // With target null, the check above fails on any later call and the exception below is
            // thrown.
            this.target = null;
            automotiveTokenVerifyFragment.waitingLayout = null;
            automotiveTokenVerifyFragment.icon = null;
            automotiveTokenVerifyFragment.title = null;
            automotiveTokenVerifyFragment.subtitle = null;
            automotiveTokenVerifyFragment.button = null;
            automotiveTokenVerifyFragment.waitingButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
