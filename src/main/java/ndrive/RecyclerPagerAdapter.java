/*
 * Lets a RecyclerView adapter supply pages to a pager. Each page is made by asking the wrapped
 * adapter for a view holder of the position's view type, binding it, and adding its itemView to
 * the container. Pages are tracked as PageHolder pairs of view and item, which removeItem,
 * isViewForItem and findPosition read back. Every data change the adapter reports leads to a
 * refresh call.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class RecyclerPagerAdapter<M> extends BasePagerAdapter {
    public ObservableListAdapter<M, RecyclerView.ViewHolder> adapter;

    // pair-holder (page view and the item it shows)
    public static final class PageHolder<D> {
        public final View view;
        public final D data;

        public PageHolder(View view, D data) {
            this.view = view;
            this.data = data;
        }
    }

    public RecyclerPagerAdapter(ObservableListAdapter<M, RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;

        // Every kind of change, including moves and payload updates, goes through refresh. Without
        // one of these overrides, that change type would never reach the pager, because the base
        // observer methods do nothing.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                refresh();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                refresh();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                refresh();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                refresh();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                refresh();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                refresh();
            }
        });
    }

    // Convenience constructor that wraps the items in an ItemAdapter
    public RecyclerPagerAdapter(List<? extends M> items, RecyclerDelegate<? super M, ? extends RecyclerView.ViewHolder> delegate) {
        // The unchecked cast assumes ItemAdapter is an ObservableListAdapter over M.
        this((ObservableListAdapter<M, RecyclerView.ViewHolder>) new ItemAdapter<>(items, delegate));
    }

    @Override
    public int itemCount() {
        return adapter.getItemCount();
    }

    @Override
    public Object createItem(ViewGroup container, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapterRef = adapter;
        // The view type is looked up first so that adapters with several layouts create the
        // matching holder for this position.
        RecyclerView.ViewHolder holder = adapterRef.createViewHolder(container, adapterRef.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // Position 3, for example, gets the tag "_page_3".
        holder.itemView.setTag("_page_" + position);
        container.addView(holder.itemView);
        // The item is captured at creation time; findPosition later looks for this exact item in
        // the adapter's current list.
        return new PageHolder<>(holder.itemView, adapter.getItem(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void removeItem(ViewGroup container, int position, Object item) {
        PageHolder<?> itemObj = (PageHolder<?>) item;
        container.removeView(itemObj.view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int findPosition(Object item) {
        List<M> list = adapter.copyItems();
        Object data = ((PageHolder<?>) item).data;
        // indexOf compares with equals, so with duplicate items the first match wins.
        int index = list.indexOf(data);
        // An item that is no longer in the list gets indexOf -1, which is reported as -2;
        // otherwise the item's current index is returned.
        return index < 0 ? -2 : index;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isViewForItem(View view, Object item) {
        PageHolder<?> holder = (PageHolder<?>) item;
        // The check compares references, so only the exact view created for this holder matches.
        return view == holder.view;
    }
}
