/*
 * Fills the single title field of OfferSectionAdapterDelegate.VH from source by its id, passed
 * through castView as a TextView, and clears it on unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class OfferSectionAdapterDelegate$VH_ViewBinding implements Unbinder {
    public OfferSectionAdapterDelegate.VH target;

    @UiThread
    public OfferSectionAdapterDelegate$VH_ViewBinding(OfferSectionAdapterDelegate.VH target, View source) {
        this.target = target;

        target.sectionTtitle = Utils.castView(Utils.findRequiredView(source, R.id.offer_section_title, "field 'sectionTtitle'"), R.id.offer_section_title, "field 'sectionTtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfferSectionAdapterDelegate.VH target = this.target;
        // The target is nulled first, so a second unbind throws IllegalStateException instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionTtitle = null;
    }
}
