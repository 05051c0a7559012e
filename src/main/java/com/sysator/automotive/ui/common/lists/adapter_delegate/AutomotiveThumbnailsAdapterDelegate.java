/*
 * Renders a thumbnails row: a header with an optional icon, a title and secondary text, above a
 * horizontal inner list of images. Each VH owns an ItemAdapter whose
 * AutomotiveBasicImageViewListAdapterDelegate shares the ImageLoader given here. createViewHolder
 * sets up the inner RecyclerView once. bindViewHolder wraps every image of the ThumbnailsItem in a
 * ThumbnailItem that carries the item's click callback, then hands that list to the holder's
 * adapter.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.List;

import ndrive.AdapterDelegate;
import ndrive.DefaultSizeProvider;
import ndrive.ImageLoader;
import ndrive.ItemAdapter;
import ndrive.RecyclerViewUtils;

public final class AutomotiveThumbnailsAdapterDelegate extends AdapterDelegate {

    public final ImageLoader callback;

    public AutomotiveThumbnailsAdapterDelegate(ImageLoader callback) {
        super(ThumbnailsItem.class, R.layout.automotive_details_expandable_thumbnails_row);
        this.callback = callback;
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        VH holder = new VH(view, callback);
        // Holders are reused, so the inner list is set up once per holder and not on every bind.
        // The horizontal layout manager places the thumbnails in a row. Fixed size means item
        // changes don't resize the list, and nested scrolling is turned off for this inner list.
        holder.content.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        RecyclerViewUtils.configure(holder.content);
        holder.content.setHasFixedSize(true);
        holder.content.setNestedScrollingEnabled(false);
        holder.content.setAdapter(holder.adapter);
        return holder;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        VH holder = (VH) viewHolder;
        ThumbnailsItem item = (ThumbnailsItem) data;
        // An iconRes of zero or less means there is no icon: the view is hidden and no image is
        // loaded.
        holder.icon.setVisibility(item.iconRes > 0 ? View.VISIBLE : View.GONE);
        if (item.iconRes > 0) {
            holder.icon.setImageResource(item.iconRes);
            if (item.iconTint != null) {
                holder.icon.setColorFilter(item.iconTint);
            } else {
                holder.icon.clearColorFilter();
            }
        }
        if (item.titleRes > 0) holder.title.setText(item.titleRes);
        // A non-positive otherRes hides the secondary text. The only constructor sets otherRes to
        // 0, so rows built with it always hide that text.
        if (item.otherRes > 0) holder.other.setText(item.otherRes);
        else holder.other.setVisibility(View.GONE);


        // A new list is built on each bind. For example, an item with three images gives three
        // ThumbnailItems, each pairing one image with the same itemCallback.
        List<AutomotiveBasicImageViewListAdapterDelegate.ThumbnailItem> adapterData = new ArrayList<>();
        for (DefaultSizeProvider step : item.items)
            adapterData.add(new AutomotiveBasicImageViewListAdapterDelegate.ThumbnailItem(step, item.itemCallback));

        holder.adapter.setItems(adapterData);
        holder.header.setOnClickListener(item.headerClickListener);
    }

    public static final class ThumbnailsItem {
        public final int titleRes;
        public final int iconRes;
        public final Integer iconTint;
        public final int otherRes;
        /**
         * The constructor fills this by copying from its argument, so later changes to the
         * caller's list don't reach this item.
         */
        public final ArrayList<DefaultSizeProvider> items = new ArrayList<>();
        public final View.OnClickListener headerClickListener;
        public final AutomotiveBasicImageViewListAdapterDelegate.ThumbnailClickListener itemCallback;

        public ThumbnailsItem(int iconRes, Integer iconTint, List<DefaultSizeProvider> items, AutomotiveBasicImageViewListAdapterDelegate.ThumbnailClickListener itemCallback) {
            this.titleRes = R.string.details_photos_lbl;
            this.iconRes = iconRes;
            this.iconTint = iconTint;
            this.otherRes = 0;
            this.headerClickListener = null;
            this.items.addAll(items);
            this.itemCallback = itemCallback;
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.title_text)
        public TextView title;
        @BindView(R.id.other_text)
        public TextView other;
        @BindView(R.id.content_container)
        public RecyclerView content;
        @BindView(R.id.row_header)
        public LinearLayout header;
        public ItemAdapter<AutomotiveBasicImageViewListAdapterDelegate.ThumbnailItem> adapter;

        public VH(View itemView, ImageLoader callback) {
            super(itemView);
            adapter = new ItemAdapter<>(null, new AutomotiveBasicImageViewListAdapterDelegate(callback));
        }
    }
}
