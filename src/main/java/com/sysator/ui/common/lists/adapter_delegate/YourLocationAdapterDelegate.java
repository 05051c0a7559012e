/*
 * Shows a fixed current-location row using the maneuver row layout. YourLocationItem carries no
 * data, so every bound row is the same: a location icon and a localized label, both read from
 * resources at bind time.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import java.util.Objects;

import ndrive.AdapterDelegate;

public final class YourLocationAdapterDelegate extends AdapterDelegate {

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.maneuver_first_line) public TextView firstTextLine;
        @BindView(R.id.maneuver_row_btn) public ViewGroup layout;
        @BindView(R.id.maneuver_icon) public ImageView maneuverIcon;
        @BindView(R.id.maneuver_second_line) public TextView secondTextLine;

        public VH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds no data. Its class is what the base adapter matches to send items to this delegate.
     */
    public static final class YourLocationItem {
    }

    public YourLocationAdapterDelegate() {
        super(YourLocationItem.class, R.layout.maneuver_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder vh, Object data) {
        VH holder = (VH) vh;
        // The only check on the item is that it is non-null, so a null entry throws here before
        // any view is touched.
        Objects.requireNonNull((YourLocationItem) data);
        holder.maneuverIcon.setImageResource(R.drawable.ic_my_location);
        // The label is resolved through the holder's context, so it follows the current locale.
        holder.firstTextLine.setText(holder.getContext().getString(R.string.my_current_location_lbl));
        if (TextUtils.isEmpty(null)) {
            holder.secondTextLine.setVisibility(View.GONE);
        } else {
            holder.secondTextLine.setText(null);
        }
    }
}
