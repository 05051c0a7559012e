/*
 * Adds the message text view of StoreOfferActivationFragment to the bindings made by
 * NDialogFragment_ViewBinding. unbind throws on a repeated call, clears the message field and then
 * lets super.unbind release the base bindings.
 */
package com.sysator.ui.store;

import android.view.View;
import android.widget.TextView;

import com.batch.android.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import butterknife.internal.Utils;

public class StoreOfferActivationFragment_ViewBinding
extends NDialogFragment_ViewBinding {
    public StoreOfferActivationFragment target;

    public StoreOfferActivationFragment_ViewBinding(StoreOfferActivationFragment target, View source) {
        super(target, source);
        this.target = target;
        // A missing or wrongly typed message view makes binding fail at construction rather than
        // later.
        target.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    }

    @Override
    public final void unbind() {
        StoreOfferActivationFragment storeOfferActivationFragment = this.target;
        if (storeOfferActivationFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        storeOfferActivationFragment.message = null;
        super.unbind();
    }
}
