/*
 * Click on one result slot of a discover row: hands the slot's result to the row's result click
 * listener. The kind is the code the row delegate builds it with.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.DiscoverAdapterDelegate;

public final class DiscoverResultClickListener implements View.OnClickListener {
    public final DiscoverAdapterDelegate.ResultClickListener listener;
    public final GeoPoint2 result;
    public final int kind;

    public DiscoverResultClickListener(DiscoverAdapterDelegate.ResultClickListener listener, GeoPoint2 result, int kind) {
        this.listener = listener;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        listener.onResultClicked(result);
    }
}
