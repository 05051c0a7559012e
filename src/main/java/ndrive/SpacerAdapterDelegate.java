/*
 * Blank rows of a given height between the store front page's rows (StoreFragment): an Item holds
 * the height in pixels, and its row is a plain view of the list's width and that height.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacerAdapterDelegate extends AdapterDelegate {

    public static final class Item {
        public final int height;

        public Item(int height) {
            this.height = height;
        }
    }

    public SpacerAdapterDelegate() {
        super(Item.class, 0);
    }

    /** The row has no layout of its own: it is an empty view. */
    @Override
    public final AdapterDelegate.DelegateViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(new View(parent.getContext()));
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new AdapterDelegate.DelegateViewHolder(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((Item) item).height));
    }
}
