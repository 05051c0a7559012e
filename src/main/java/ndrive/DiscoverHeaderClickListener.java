/*
 * Click on the header of a discover row: hands it to the row's result click listener, which shows
 * all results of the row's category. The kind is the code the row delegate builds it with.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.DiscoverAdapterDelegate;

public final class DiscoverHeaderClickListener implements View.OnClickListener {
    public final DiscoverAdapterDelegate.DiscoverItem item;
    public final int kind;

    public DiscoverHeaderClickListener(DiscoverAdapterDelegate.DiscoverItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        item.clickListener.onHeaderClicked();
    }
}
