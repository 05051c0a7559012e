/*
 * Row binder for StoreRestoreItem entries shown with the store_restore_row layout. On bind it
 * attaches a click listener to the row only when it was built with a StoreRestoreListener.
 */
package ndrive;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.oimapas.R;

public final class StoreRestoreRowBinder
extends ViewHolderFactory2 {
    /**
     * Shared item instance built through the constructor that takes a click listener, passing
     * null.
     */
    public static final StoreRestoreItem DEFAULT_ITEM = new StoreRestoreItem(null);
    /** DEFAULT_ITEM under the name the store front page adds the restore row by (StoreFragment). */
    public static final StoreRestoreItem ITEM = DEFAULT_ITEM;
    public final StoreRestoreListener listener;

    public StoreRestoreRowBinder(StoreRestoreListener storeRestoreListener) {
        super(StoreRestoreItem.class, R.layout.store_restore_row);
        this.listener = storeRestoreListener;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder z, Object object) {
        ItemViewHolder holder = (ItemViewHolder)z;
        StoreRestoreItem storeRestoreItem = (StoreRestoreItem)object;
        // Without a listener the row keeps whatever click handler it already had. The item object
        // is cast but not otherwise read.
        if (this.listener != null) {
            holder.itemView.setOnClickListener(new RestoreRowClickListener(this));
        }
    }

    /**
     * Holds no state; both constructors ignore their arguments.
     */
    public static final class StoreRestoreItem {
        public StoreRestoreItem() {
        }

        public StoreRestoreItem(RestoreRowClickListener clickListener) {
        }
    }

    public static interface StoreRestoreListener {
        /** The restore row was tapped. */
        void onRestoreClicked();
    }

}
