/*
 * Handles a long click on a result row by asking the ResultAdapterDelegate given at construction
 * to handle the row's result; the click counts as consumed only when the delegate says so.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate;

public final class ResultLongClickListener implements View.OnLongClickListener {
    public final ResultAdapterDelegate adapterDelegate;
    public final ResultAdapterDelegate.VH holder;
    public final GeoPoint2 item;

    public ResultLongClickListener(ResultAdapterDelegate adapterDelegate, ResultAdapterDelegate.VH holder, GeoPoint2 item) {
        this.adapterDelegate = adapterDelegate;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View it) {
        return this.adapterDelegate.onItemLongClick(this.item);
    }
}
