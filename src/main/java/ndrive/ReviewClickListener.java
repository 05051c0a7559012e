/*
 * Click on a review row: passes the tap on to the click listener the row's ReviewItem carries.
 * ReviewItemAdapterDelegate attaches it only to items that have a listener. The kind is kept as
 * given.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.ReviewItemAdapterDelegate;

public final class ReviewClickListener implements View.OnClickListener {
    public final ReviewItemAdapterDelegate.ReviewItem item;
    public final int kind;

    public ReviewClickListener(ReviewItemAdapterDelegate.ReviewItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        item.listener.onClick();
    }
}
