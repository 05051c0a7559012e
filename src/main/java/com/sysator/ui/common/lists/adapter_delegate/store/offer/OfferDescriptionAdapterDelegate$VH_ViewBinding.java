/*
 * Connects the fields of OfferDescriptionAdapterDelegate.VH to views in its layout. Each field is
 * found in source by its id and passed through castView with its expected class: EllipsizeTextView
 * for the description and TextView for the other two, with the field name passed alongside.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.views.EllipsizeTextView;

import butterknife.internal.Utils;

public class OfferDescriptionAdapterDelegate$VH_ViewBinding implements Unbinder {
    public OfferDescriptionAdapterDelegate.VH target;

    @UiThread
    public OfferDescriptionAdapterDelegate$VH_ViewBinding(OfferDescriptionAdapterDelegate.VH target, View source) {
        this.target = target;

        target.offerDescriptionTitle = Utils.castView(Utils.findRequiredView(source, R.id.offer_description_title, "field 'offerDescriptionTitle'"), R.id.offer_description_title, "field 'offerDescriptionTitle'", TextView.class);
        // A layout that uses a plain TextView under this id does not match the expected class. The
        // ellipsize listener used by the delegate needs the EllipsizeTextView type.
        target.offerDescription = Utils.castView(Utils.findRequiredView(source, R.id.offer_description, "field 'offerDescription'"), R.id.offer_description, "field 'offerDescription'", EllipsizeTextView.class);
        target.offerDescriptionReadMoreLessBtn = Utils.castView(Utils.findRequiredView(source, R.id.offer_description_read_more, "field 'offerDescriptionReadMoreLessBtn'"), R.id.offer_description_read_more, "field 'offerDescriptionReadMoreLessBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfferDescriptionAdapterDelegate.VH target = this.target;
        // Because the target is cleared before the fields, a repeated unbind fails fast with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.offerDescriptionTitle = null;
        target.offerDescription = null;
        // After this, the holder keeps no references to the row's views.
        target.offerDescriptionReadMoreLessBtn = null;
    }
}
