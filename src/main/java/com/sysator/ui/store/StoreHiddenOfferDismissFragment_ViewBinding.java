/*
 * Adds the message text view to the bindings made by NDialogFragment_ViewBinding for the offer
 * discard dialog. unbind throws if called a second time, clears this class's field and then hands
 * over to super.unbind.
 */
package com.sysator.ui.store;

import android.view.View;
import android.widget.TextView;

import com.batch.android.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import butterknife.internal.Utils;

public class StoreHiddenOfferDismissFragment_ViewBinding
extends NDialogFragment_ViewBinding {
    public StoreHiddenOfferDismissFragment target;

    public StoreHiddenOfferDismissFragment_ViewBinding(StoreHiddenOfferDismissFragment target, View source) {
        super(target, source);
        this.target = target;
        target.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    }

    @Override
    public final void unbind() {
        StoreHiddenOfferDismissFragment storeHiddenOfferDismissFragment = this.target;
        if (storeHiddenOfferDismissFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        storeHiddenOfferDismissFragment.message = null;
        // The base bindings are released last, after this subclass's own field.
        super.unbind();
    }
}
