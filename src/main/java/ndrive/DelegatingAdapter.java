/*
 * The list adapter of the settings, details, store and search screens: it keeps the rows' items
 * and hands each row to the first of its delegates that draws that item's class. The view type of
 * a row is the index of its delegate.
 */
package ndrive;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DelegatingAdapter extends ObservableListAdapter<Object, RecyclerView.ViewHolder> {

    public final List<AdapterDelegate> delegates = new ArrayList<>();

    public DelegatingAdapter(List<?> items, List<?> delegates) {
        super(items);
        for (Object delegate : delegates) {
            this.delegates.add((AdapterDelegate) delegate);
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForType(item, position)) {
                return i;
            }
        }
        throw new IllegalStateException("No delegate for " + item + " at position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).bindViewHolder(holder, getItem(position));
    }
}
