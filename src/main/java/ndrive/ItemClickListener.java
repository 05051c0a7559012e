/*
 * Tap on a store row (kind 1, the only kind built: StoreFreeOsmAdapterDelegate's single-card
 * section row): the row's section goes to the delegate's listener, as a section header's tap does.
 */
package ndrive;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final StoreFreeOsmAdapterDelegate delegate;
    public final StoreItems.Item item;
    public final int kind;

    public ItemClickListener(StoreFreeOsmAdapterDelegate delegate, StoreItems.Item item, int kind) {
        this.delegate = delegate;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        delegate.listener.onSectionClicked((StoreCatalog.Section) item);
    }
}
