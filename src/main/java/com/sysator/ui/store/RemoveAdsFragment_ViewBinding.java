/*
 * Adds the OK button wiring to the base full-screen dialog bindings. The constructor finds
 * ok_button_container and routes its clicks to onOkClicked through OkClickListener. a() detaches
 * that listener before letting the superclass clear its own bindings.
 */
package com.sysator.ui.store;

import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FullScreenDialogFragment_ViewBinding;

import butterknife.internal.Utils;

public class RemoveAdsFragment_ViewBinding extends FullScreenDialogFragment_ViewBinding {
    /**
     * Kept apart from the superclass's reference so this class can tell whether its own bindings
     * were already released.
     */
    public RemoveAdsFragment target24;

    public View okButtonContainer;

    public RemoveAdsFragment_ViewBinding(final RemoveAdsFragment target, View source) {
        super(target, source);
        this.target24 = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ok_button_container, "method 'onOkClicked'");
        okButtonContainer = view;
        view.setOnClickListener(new OkClickListener(target));
    }

    @Override
    public final void unbind() {
        RemoveAdsFragment target = this.target24;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target24 = null;

        okButtonContainer.setOnClickListener(null);
        okButtonContainer = null;

        // Called last, so the base bindings are released after this subclass's.
        super.unbind();
    }
}
