/*
 * Tap on an offer's activation row: OfferActivationAD builds one on every bind with itself, the
 * row's item and kind 1, and a tap opens the activation of that item's type through the
 * delegate's listener.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferActivationAD;

public final class ActivationClickListener implements View.OnClickListener {
    public final OfferActivationAD delegate;
    public final OfferActivationAD.ActivationItem item;
    public final int kind;

    public ActivationClickListener(OfferActivationAD delegate, OfferActivationAD.ActivationItem item, int kind) {
        this.delegate = delegate;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        delegate.listener.openActivation(item.offerInfo);
    }
}
