/*
 * Adapts a delegate for plain items to SelectableEntry list entries. The item is unwrapped before the
 * type check and before binding, and view holder creation goes straight to the inner delegate.
 */
package ndrive;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class WrappedItemDelegate<M, VH extends RecyclerView.ViewHolder> implements RecyclerDelegate {
    public final RecyclerDelegate<? super M, VH> delegate;

    public abstract void bind(VH vh, M m, boolean z);

    public WrappedItemDelegate(RecyclerDelegate<? super M, VH> recyclerDelegate) {
        this.delegate = recyclerDelegate;
    }

    @Override
    public final boolean isForType(Object obj, int i) {
        // Entries that are not SelectableEntry are never claimed, whatever the inner delegate would
        // accept.
        if (obj instanceof SelectableEntry) {
            return this.delegate.isForType(((SelectableEntry) obj).item, i);
        }
        return false;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        // The inner delegate binds first; the subclass bind then runs with the wrapped item's
        // selected flag.
        SelectableEntry wrappedItem = (SelectableEntry) obj;
        ((RecyclerDelegate) this.delegate).bindViewHolder(viewHolder, (M) wrappedItem.item);
        bind((VH) viewHolder, (M) wrappedItem.item, wrappedItem.selected);
    }

    @Override
    public final VH createViewHolder(ViewGroup viewGroup) {
        return this.delegate.createViewHolder(viewGroup);
    }
}
