/*
 * Wires the nBanner field of AdAdapterDelegate.VH to the view with id nbanner in the row, and
 * unbind clears that link again.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

/**
 * Класс для аннотации ButterKnife
 */

public class AdAdapterDelegate$VH_ViewBinding implements Unbinder {
    public AdAdapterDelegate.VH target;

    public AdAdapterDelegate$VH_ViewBinding(AdAdapterDelegate.VH target, View source) {
        this.target = target;
        // Looks up the required view by id and casts it to NBanner; the text passed along names
        // the field being filled.
        target.nBanner = Utils.castView(Utils.findRequiredView(source, R.id.nbanner, "field 'nBanner'"), R.id.nbanner, "field 'nBanner'", NBanner.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AdAdapterDelegate.VH vh = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (vh == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        vh.nBanner = null;
    }
}
