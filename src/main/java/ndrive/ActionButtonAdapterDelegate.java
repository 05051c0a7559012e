/*
 * The action row at the top of the automotive details list (AutomotiveDetailsFragment, its only
 * caller), the automotive counterpart of ActionsAdapterDelegate: one single-row line titled with
 * the nearby places label whose click runs the item's listener (ActionButtonClickListener kind 0
 * opens the nearby screen for the place).
 */
package ndrive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

public final class ActionButtonAdapterDelegate extends AdapterDelegate {

    public static final class Item {
        public final View.OnClickListener clickListener;

        public Item(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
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

    public ActionButtonAdapterDelegate() {
        super(Item.class, R.layout.automotive_details_single_row);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH vh = (VH) holder;
        Item item = (Item) data;
        vh.icon.setVisibility(View.VISIBLE);
        vh.icon.setImageResource(R.drawable.ai_menu_nearby_places);
        vh.rightIcon.setVisibility(View.GONE);
        vh.title.setText(R.string.nearby_places_menu_btn);
        vh.itemView.setOnClickListener(item.clickListener);
    }
}
