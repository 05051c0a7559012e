/*
 * Multi-selection rows of the automotive edit lists: wraps an AutomotiveResultAdapterDelegate so
 * that it draws SelectableEntry rows. The inner delegate binds the place first; bind then swaps
 * the row icon for the selection mark and highlights the row of a selected entry, the automotive
 * form of SelectionStyler.
 */
package ndrive;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.automotive.ui.common.lists.adapter_delegate.AutomotiveResultAdapterDelegate;
import com.sysator.oimapas.R;

public final class AdapterDelegateWrapper<E extends GeoPoint2> extends WrappedItemDelegate {

    public AdapterDelegateWrapper(final AutomotiveResultAdapterDelegate<E> delegate) {
        super(delegate);
    }

    @Override
    public final void bind(final RecyclerView.ViewHolder holder, final Object item, final boolean selected) {
        final AutomotiveResultAdapterDelegate.VH vh = (AutomotiveResultAdapterDelegate.VH) holder;
        vh.icon.setImageResource(selected ? R.drawable.ic_multi_selection : R.drawable.ic_multi_selection_empty);
        vh.icon.setColorFilter(ViewUtils.resolveColor(vh.getContext(), R.attr.automotive_list_cell_icon_color));
        if (selected) {
            vh.root.setBackground(ViewUtils.resolveDrawable(vh.getContext(), R.attr.automotive_selector_highlight_row));
        }
    }
}
