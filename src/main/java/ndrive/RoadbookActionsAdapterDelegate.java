/*
 * The roadbook's actions row, as RoadbookListConsumer puts it above the maneuvers when the roadbook
 * is not shown during navigation: one button (the route's demo drive) that runs the row's listener.
 */
package ndrive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.oimapas.R;

public final class RoadbookActionsAdapterDelegate extends AdapterDelegate {

    public RoadbookActionsAdapterDelegate() {
        super(ActionsRow.class, R.layout.roadbook_actions_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new DelegateViewHolder(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        holder.itemView.setOnClickListener(((ActionsRow) item).listener);
    }

    public static final class ActionsRow {
        public final View.OnClickListener listener;

        public ActionsRow(View.OnClickListener listener) {
            this.listener = listener;
        }
    }
}
