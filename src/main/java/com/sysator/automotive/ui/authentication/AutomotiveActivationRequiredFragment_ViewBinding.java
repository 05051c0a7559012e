/*
 * Binds the activation-required fragment. The image view is cast and stored on the fragment. The
 * button is looked up only to attach an EnterCodeClickListener, which calls the fragment's
 * onEnterCodeClicked. The button view is kept in enterCodeButtonView so that unbind can remove
 * that listener. Unbind also nulls the image field and throws IllegalStateException if the
 * bindings are already cleared.
 */
package com.sysator.automotive.ui.authentication;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class AutomotiveActivationRequiredFragment_ViewBinding implements Unbinder {
    public AutomotiveActivationRequiredFragment target;
    /**
     * Held only for unbind, since the fragment gets no field for this button.
     */
    public View enterCodeButtonView;

    public AutomotiveActivationRequiredFragment_ViewBinding(final AutomotiveActivationRequiredFragment automotiveActivationRequiredFragment, View view) {
        this.target = automotiveActivationRequiredFragment;
        automotiveActivationRequiredFragment.image = Utils.castView(Utils.findRequiredView(view, R.id.ar_image, "field 'image'"), R.id.ar_image, "field 'image'", ImageView.class);
        View enterCodeView = Utils.findRequiredView(view, R.id.ar_button, "method 'onEnterCodeClicked'");
        this.enterCodeButtonView = enterCodeView;
        enterCodeView.setOnClickListener(new EnterCodeClickListener(automotiveActivationRequiredFragment));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveActivationRequiredFragment automotiveActivationRequiredFragment = this.target;
        if (automotiveActivationRequiredFragment != null) {
            this.target = null;
            automotiveActivationRequiredFragment.image = null;
            this.enterCodeButtonView.setOnClickListener(null);
            this.enterCodeButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
