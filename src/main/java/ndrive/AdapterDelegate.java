/*
 * Draws the rows of one item class in a list (a DelegatingAdapter, or an ItemAdapter as its
 * RecyclerDelegate): it takes the items that are instances of its item class, inflates its layout
 * for a row, lets the subclass create the holder from the row view and binds the item through it.
 */
package ndrive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public abstract class AdapterDelegate<T, VH extends RecyclerView.ViewHolder> implements RecyclerDelegate<T, VH> {

    /**
     * A holder whose views are bound by ButterKnife (its generated _ViewBinding) when it is built.
     */
    public static class DelegateViewHolder extends RecyclerView.ViewHolder {
        /** The row's view (itemView), under the name the store rows set their click on. */
        public final View rootView;

        public DelegateViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }

    public final Class<?> itemClass;
    public final int layoutRes;

    public AdapterDelegate(Class<?> itemClass, int layoutRes) {
        this.itemClass = itemClass;
        this.layoutRes = layoutRes;
    }

    @Override
    public boolean isForType(Object item, int position) {
        return itemClass.isInstance(item);
    }

    /**
     * Inflates the row layout into the list without attaching it and makes the holder from it.
     */
    public VH onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return createViewHolder(view);
    }

    @Override
    public VH createViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    public abstract VH createViewHolder(View view);

    @Override
    public abstract void bindViewHolder(VH holder, T item);
}
