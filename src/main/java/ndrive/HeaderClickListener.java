/*
 * Click listener on the header row of the automotive reviews section: a tap is passed to the
 * header item's listener. AutomotiveReviewsHeaderAdapterDelegate builds a new one on every bind
 * with the item, the holder and 0.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveReviewsHeaderAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.ReviewsHeaderAdapterDelegate;

public final class HeaderClickListener implements View.OnClickListener {
    public final AutomotiveReviewsHeaderAdapterDelegate.HeaderItem item;
    public final AutomotiveReviewsHeaderAdapterDelegate.VH holder;
    public final int kind;

    public HeaderClickListener(AutomotiveReviewsHeaderAdapterDelegate.HeaderItem item,
                               AutomotiveReviewsHeaderAdapterDelegate.VH holder, int kind) {
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    /**
     * The phone reviews header (kind 1): ReviewsHeaderAdapterDelegate builds one on every bind
     * with its item and holder, and a tap goes to that item's listener.
     */
    public ReviewsHeaderAdapterDelegate.HeaderItem phoneItem;
    public ReviewsHeaderAdapterDelegate.VH phoneHolder;

    public HeaderClickListener(ReviewsHeaderAdapterDelegate.HeaderItem item, ReviewsHeaderAdapterDelegate.VH holder) {
        this((AutomotiveReviewsHeaderAdapterDelegate.HeaderItem) null, null, 1);
        this.phoneItem = item;
        this.phoneHolder = holder;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            phoneItem.listener.onClick();
            return;
        }
        item.listener.onClick();
    }
}
