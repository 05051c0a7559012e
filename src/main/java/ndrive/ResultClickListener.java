/*
 * Handles a click on a result row by passing the holder's adapter position and the GeoPoint2 given
 * at construction to adapterDelegate.openOnTop. The position is read from the holder at click time
 * rather than stored, while item stays the one supplied to the constructor.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate;

public final class ResultClickListener implements View.OnClickListener {
    public final AutomotiveResultAdapterDelegate adapterDelegate;
    public final AdapterDelegate.DelegateViewHolder holder;
    public final GeoPoint2 item;

    public ResultClickListener(AutomotiveResultAdapterDelegate adapterDelegate, AutomotiveResultAdapterDelegate.VH holder, GeoPoint2 item) {
        this.adapterDelegate = adapterDelegate;
        this.holder = holder;
        this.item = item;
        this.resultDelegate = null;
    }

    // The phone result rows: the click opens the result through the delegate's onItemClick.
    public final ResultAdapterDelegate resultDelegate;

    public ResultClickListener(ResultAdapterDelegate resultDelegate, ResultAdapterDelegate.VH holder, GeoPoint2 item) {
        this.adapterDelegate = null;
        this.resultDelegate = resultDelegate;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        if (this.resultDelegate != null) {
            this.resultDelegate.onItemClick(this.holder.getAdapterPosition(), this.item);
            return;
        }
        this.adapterDelegate.openOnTop(this.holder.getAdapterPosition(), this.item);
    }
}
