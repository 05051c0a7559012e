/*
 * Wraps a ResultAdapterDelegate and restyles its rows for multi-selection. bind swaps the
 * row icon and its tint according to the selected flag, and resolves each color from a theme
 * attribute through the holder's context.
 */
package ndrive;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.ResultAdapterDelegate;

public final class SelectionStyler<E extends GeoPoint2> extends WrappedItemDelegate {

    public SelectionStyler(final ResultAdapterDelegate<E> delegate) {
        super(delegate);
    }

    @Override
    public final void bind(final RecyclerView.ViewHolder holder, final Object o, final boolean selected) {
        final ResultAdapterDelegate.VH vh = (ResultAdapterDelegate.VH)holder;
        final GeoPoint2 item = (GeoPoint2)o;
        if (selected) {
            vh.icon.setImageResource(R.drawable.ic_multi_selection);
            vh.icon.setColorFilter(ViewUtils.resolveColor(vh.getContext(), R.attr.multi_selection_icon_color));
            vh.root.setBackgroundColor(ViewUtils.resolveColor(vh.getContext(), R.attr.list_cell_background_highlighted_color));
        } else {
            vh.icon.setImageResource(R.drawable.ic_multi_selection_empty);
            vh.icon.setColorFilter(ViewUtils.resolveColor(vh.getContext(), R.attr.multi_selection_empty_icon_color));
        }
    }
}
