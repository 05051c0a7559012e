/*
 * Click on a priced store product row: reports the row's offer to the delegate's action listener.
 * Like the other product rows (SwitchingClickListener kind 0) it passes false as the second
 * argument. StorePriceAdapterDelegate attaches it only when it has a listener.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.store.StorePriceAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.store.StoreProductAD;

public final class ProductClickListener implements View.OnClickListener {
    public final StorePriceAdapterDelegate delegate;
    public final StoreProductAD.StoreProductItem item;

    public ProductClickListener(StorePriceAdapterDelegate delegate, StoreProductAD.StoreProductItem item) {
        this.delegate = delegate;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        delegate.listener.onAction(item.product, false);
    }
}
