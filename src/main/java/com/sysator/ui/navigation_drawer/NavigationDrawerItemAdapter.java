/*
 * Binds navigation drawer rows. The delegate is registered for NavigationItem models with the
 * navigation_drawer_item layout, and createViewHolder wraps each inflated row in a VH whose view
 * fields NavigationDrawerItemAdapter$VH_ViewBinding fills. bindViewHolder then copies one item's
 * icon, label, click listener and selection state onto those views.
 */
package com.sysator.ui.navigation_drawer;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.common.views.TintableImageView;
import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.NavigationItem;

public final class NavigationDrawerItemAdapter extends AdapterDelegate {
    public static class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.image_view_indicator) public ImageView indicator;
        @BindView(R.id.image_view_icon) public TintableImageView icon;
        @BindView(R.id.text_view) public TextView text;
        @BindView(R.id.extra_info) public TextView extraInfo;

        public VH(View root) {
            super(root);
        }
    }

    public NavigationDrawerItemAdapter() {
        super(NavigationItem.class, R.layout.navigation_drawer_item);
    }

    @Override public final AdapterDelegate.DelegateViewHolder createViewHolder(View root) {
        return new VH(root);
    }

    @Override public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object model) {
        final VH vh = (VH) viewHolder;
        final NavigationItem item = (NavigationItem) model;
        vh.icon.setImageResource(item.iconRes);
        vh.text.setText(item.label);
        vh.itemView.setOnClickListener(item.clickListener);
        vh.itemView.setSelected(item.selected);

        // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected rows
        // keep the same layout.
        vh.indicator.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);

        vh.extraInfo.setText(item.extraInfo);
        // Every property is set on each bind because rows are recycled, and an empty or null
        // extraInfo hides the view entirely.
        vh.extraInfo.setVisibility(TextUtils.isEmpty(item.extraInfo)? View.GONE : View.VISIBLE);
    }

}
