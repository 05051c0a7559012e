/*
 * The actions row at the top of the details list (DetailsFragment, its only caller): one
 * single-row line titled with the nearby places label whose click runs the item's listener
 * (ClickActionListener kind 1 opens NearByFragment for the place). Only that action is handed in
 * by the caller, so the row holds no other buttons.
 */
package ndrive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

public final class ActionsAdapterDelegate extends AdapterDelegate {

    public static final class Item {
        public final View.OnClickListener nearbyListener;

        public Item(View.OnClickListener nearbyListener) {
            this.nearbyListener = nearbyListener;
        }
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.title_text)
        public TextView title;
        @BindView(R.id.right_icon)
        public ImageView rightIcon;

        public VH(View v) {
            super(v);
        }
    }

    public ActionsAdapterDelegate() {
        super(Item.class, R.layout.details_single_row);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH vh = (VH) holder;
        Item item = (Item) data;
        vh.icon.setVisibility(View.GONE);
        vh.rightIcon.setVisibility(View.GONE);
        vh.title.setText(R.string.nearby_places_menu_btn);
        vh.itemView.setOnClickListener(item.nearbyListener);
    }
}
