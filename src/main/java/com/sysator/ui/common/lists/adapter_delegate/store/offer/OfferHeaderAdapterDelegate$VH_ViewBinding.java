/*
 * Fills the eleven view fields of OfferHeaderAdapterDelegate.VH from a header layout, with one
 * findRequiredView lookup per field by id, and clears them again on unbind. Nine lookups also go
 * through castView with an expected class, including OfferStatusView, NSpinner and
 * NCircularProgressButton. The delete and retry views are stored without a cast. The constructor
 * fills every field in a single pass, and unbind may be called only once after it.
 */
package com.sysator.ui.common.lists.adapter_delegate.store.offer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NCircularProgressButton;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.OfferStatusView;

import butterknife.internal.Utils;

public class OfferHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
    public OfferHeaderAdapterDelegate.VH target;

    /**
     * Every lookup is unconditional. Each id named below has to be present in source for the
     * holder to be built, and the fields are filled in the order written.
     */
    @UiThread
    public OfferHeaderAdapterDelegate$VH_ViewBinding(OfferHeaderAdapterDelegate.VH target, View source) {
        this.target = target;

        // The expected class in each castView call has to match the field's declared type in VH.
        // Changing one means changing the other.
        target.offerImage = Utils.castView(Utils.findRequiredView(source, R.id.offer_header_image, "field 'offerImage'"), R.id.offer_header_image, "field 'offerImage'", ImageView.class);
        target.offerTitle = Utils.castView(Utils.findRequiredView(source, R.id.offer_header_title, "field 'offerTitle'"), R.id.offer_header_title, "field 'offerTitle'", TextView.class);
        target.offerStatus = Utils.castView(Utils.findRequiredView(source, R.id.offer_header_state, "field 'offerStatus'"), R.id.offer_header_state, "field 'offerStatus'", OfferStatusView.class);
        target.offerSize = Utils.castView(Utils.findRequiredView(source, R.id.offer_header_size, "field 'offerSize'"), R.id.offer_header_size, "field 'offerSize'", TextView.class);
        target.offerSpinner = Utils.castView(Utils.findRequiredView(source, R.id.offer_header_spinner, "field 'offerSpinner'"), R.id.offer_header_spinner, "field 'offerSpinner'", NSpinner.class);
        target.offerActionContainer = Utils.castView(Utils.findRequiredView(source, R.id.offer_header_action_container, "field 'offerActionContainer'"), R.id.offer_header_action_container, "field 'offerActionContainer'", ViewGroup.class);
        target.offerActionButton = Utils.castView(Utils.findRequiredView(source, R.id.offer_header_action_btn, "field 'offerActionButton'"), R.id.offer_header_action_btn, "field 'offerActionButton'", TextView.class);
        target.btnContainer = Utils.castView(Utils.findRequiredView(source, R.id.btn_container, "field 'btnContainer'"), R.id.btn_container, "field 'btnContainer'", ViewGroup.class);
        target.circularProgressButton = Utils.castView(Utils.findRequiredView(source, R.id.install_progress_btn, "field 'circularProgressButton'"), R.id.install_progress_btn, "field 'circularProgressButton'", NCircularProgressButton.class);
        // These two skip castView, so the result of findRequiredView is assigned as it is.
        target.deleteBtn = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn'");
        target.retryBtn = Utils.findRequiredView(source, R.id.retry_btn, "field 'retryBtn'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared before the fields are. A second call then
        // sees null and throws IllegalStateException.
        OfferHeaderAdapterDelegate.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling all eleven fields drops the holder's references to the header views, so a holder
        // that outlives its layout no longer keeps them reachable.
        target.offerImage = null;
        target.offerTitle = null;
        target.offerStatus = null;
        target.offerSize = null;
        target.offerSpinner = null;
        target.offerActionContainer = null;
        target.offerActionButton = null;
        target.btnContainer = null;
        target.circularProgressButton = null;
        target.deleteBtn = null;
        target.retryBtn = null;
    }
}
