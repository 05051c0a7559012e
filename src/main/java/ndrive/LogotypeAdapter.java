/*
 * View holder factory for the navigation drawer logotype row. It is registered for Holder items
 * and inflates navigation_drawer_logotype.
 */
package ndrive;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.oimapas.R;

public final class LogotypeAdapter extends ViewHolderFactory2 {
    public LogotypeAdapter() {
        super(Holder.class, R.layout.navigation_drawer_logotype);
    }

    /**
     * The row has nothing to fill in, so binding only casts its arguments. A holder or item of
     * another type still fails with a ClassCastException.
     */
    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder, final Object item) {
        // Nothing to bind.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        LogotypeAdapter.Holder logotype = (LogotypeAdapter.Holder) item;
    }

    /** Item for the logotype of the navigation drawer. */
    public static final class Holder {
    }
}
