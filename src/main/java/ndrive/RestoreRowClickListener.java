/*
 * Click listener of the store's restore row: a tap is passed on to the row binder's
 * StoreRestoreListener, which starts restoring earlier purchases.
 */
package ndrive;

import android.view.View;

public final class RestoreRowClickListener implements View.OnClickListener {
    public final StoreRestoreRowBinder binder;

    public RestoreRowClickListener(StoreRestoreRowBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        binder.listener.onRestoreClicked();
    }
}
