/*
 * Draws the automotive main settings screen's action row (Item): a link row titled "Update
 * available" whose tap runs the item's action (the app update popup). A guess: the row's own
 * layout and title are lost, so it reuses the link row.
 */
package ndrive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsLinkAdapterDelegate;
import com.sysator.oimapas.R;

public final class ActionAdapterDelegate extends AdapterDelegate {

    public ActionAdapterDelegate() {
        super(Item.class, R.layout.automotive_settings_link_row);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(final View view) {
        return new AutomotiveSettingsLinkAdapterDelegate.VH(view);
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder holder, final Object data) {
        final AutomotiveSettingsLinkAdapterDelegate.VH viewHolder = (AutomotiveSettingsLinkAdapterDelegate.VH) holder;
        final Item item = (Item) data;
        viewHolder.disabledView.setVisibility(View.GONE);
        viewHolder.title.setText(R.string.apk_update_download_confirmation_title);
        viewHolder.root.setOnClickListener(item.clickListener);
    }

    public static final class Item {
        public final View.OnClickListener clickListener;

        public Item(final View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }
}
