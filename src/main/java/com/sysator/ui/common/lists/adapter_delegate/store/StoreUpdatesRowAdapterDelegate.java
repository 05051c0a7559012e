/*
 * Binds the row that shows how many updates are available across a list of offers. When a listener
 * exists, the whole row is made clickable.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import java.util.List;

import ndrive.AdapterDelegate;
import ndrive.CombinedOffer;
import ndrive.KindedClickListener;

public final class StoreUpdatesRowAdapterDelegate
        extends AdapterDelegate {
    public interface UpdatesListener{}
    public static class VH extends DelegateViewHolder {
        @BindView(R.id.updates_count) public TextView countTextView;
        public VH(View v) {
            super(v);
        }
    }

    public static class UpdatesData {
        public final List<CombinedOffer> updates;
        public UpdatesData(List<CombinedOffer> updates) {
            this.updates = updates;
        }
    }

    /** UpdatesData under the name the store front page adds its updates row by (StoreFragment). */
    public static final class Item extends UpdatesData {
        public Item(List<CombinedOffer> updates) {
            super(updates);
        }
    }

    public final UpdatesListener listener;

    public StoreUpdatesRowAdapterDelegate(UpdatesListener listener) {
        super(UpdatesData.class, R.layout.store_updates_row);

        this.listener = listener;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        VH vh = (VH) holder;
        UpdatesData data = (UpdatesData) item;

        // The count sums each offer's countUpdatesAvailable, so one offer may add more than one.
        // E.g. offers giving 2, 0 and 3 show "5", and an empty list shows "0".
        int countUpdates = 0;
        for (CombinedOffer o : data.updates) {
            countUpdates += o.countUpdatesAvailable();
        }

        vh.countTextView.setText(String.valueOf(countUpdates));

        // The click handler set on vh.t carries this row's UpdatesData and is replaced on every
        // bind.
        if (listener != null) {
            vh.itemView.setOnClickListener(new KindedClickListener(this, data, 0));
        }
    }

    @Override
    public final DelegateViewHolder createViewHolder(View v) {
        return new VH(v);
    }
}
