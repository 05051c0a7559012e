/*
 * Connects the fields of OfferActivationAD.VH to its row layout. The constructor finds the click
 * root and the label in source by their ids, with the label also passed through castView as a
 * TextView, and unbind detaches both.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class OfferActivationAD$VH_ViewBinding implements Unbinder {
    public OfferActivationAD.VH target;

    @UiThread
    public OfferActivationAD$VH_ViewBinding(OfferActivationAD.VH target, View source) {
        this.target = target;

        target.clickRoot = Utils.findRequiredView(source, R.id.activation_row_root, "field 'clickRoot'");
        target.activationRowLabel = Utils.castView(Utils.findRequiredView(source, R.id.activation_row_label, "field 'activationRowLabel'"), R.id.activation_row_label, "field 'activationRowLabel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfferActivationAD.VH target = this.target;
        // The target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clickRoot = null;
        // Nulling the fields drops the holder's references to the row's views.
        target.activationRowLabel = null;
    }
}
