/*
 * An AdapterDelegate for rows that need no holder class of their own: every row gets an
 * ItemViewHolder, and the subclass only binds the item into it.
 */
package ndrive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolderFactory2<T, VH extends RecyclerView.ViewHolder> extends AdapterDelegate<T, VH> {

    public ViewHolderFactory2(Class<?> itemClass, int layoutRes) {
        super(itemClass, layoutRes);
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH createViewHolder(View view) {
        return (VH) new ItemViewHolder(view);
    }
}
