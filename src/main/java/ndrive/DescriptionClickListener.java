/*
 * Tap on an offer description's read-more/less button: OfferDescriptionAdapterDelegate builds one
 * on every bind with the row's item and kind 3, and a tap hands that item to the item's listener.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.store.offer.OfferDescriptionAdapterDelegate;

public final class DescriptionClickListener implements View.OnClickListener {
    public final OfferDescriptionAdapterDelegate.DescriptionItem item;
    public final int kind;

    public DescriptionClickListener(OfferDescriptionAdapterDelegate.DescriptionItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        item.listener.onReadMoreLessClicked(item);
    }
}
