/*
 * Click handler for an offer header row that sends the offer and the row's selected state to the
 * store offer details screen.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferHeaderAdapterDelegate;
import com.sysator.ui.store.StoreOfferDetailsFragment;

public final class OfferClickListener implements View.OnClickListener {
    public final OfferHeaderAdapterDelegate adapter;
    public final CombinedOffer offer;
    public final OfferHeaderAdapterDelegate.ViewHolder holder;

    public OfferClickListener(OfferHeaderAdapterDelegate offerHeaderAdapterDelegate, CombinedOffer combinedOffer, OfferHeaderAdapterDelegate.ViewHolder viewHolder) {
        this.adapter = offerHeaderAdapterDelegate;
        this.offer = combinedOffer;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener is cast to StoreOfferDetailsFragment, and the selected flag is
        // read from the holder's item at click time, not when the listener is built.
        OfferHeaderAdapterDelegate offerHeaderAdapterDelegate = this.adapter;
        CombinedOffer combinedOffer = this.offer;
        OfferHeaderAdapterDelegate.ViewHolder viewHolder = this.holder;
        ((StoreOfferDetailsFragment) offerHeaderAdapterDelegate.listener).handleOfferAction(combinedOffer, viewHolder.item.selected);
    }
}
