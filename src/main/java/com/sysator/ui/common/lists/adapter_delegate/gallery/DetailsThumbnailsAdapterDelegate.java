/*
 * Binds a DetailsItem into an expandable row that has a header (an optional icon, a title and a
 * second text) and a horizontal strip of image thumbnails. createViewHolder gives each view holder
 * its own ItemAdapter. That adapter is driven by a BasicImageViewListAdapterDelegate that shares
 * this delegate's ImageLoader, and it is attached to the row's RecyclerView. bindViewHolder only
 * swaps that adapter's items, so the child list is built once per holder and reused on every
 * rebind. Every thumbnail carries the item's single image click listener, and the header gets the
 * item's header click listener.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.BasicImageViewListAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import ndrive.AdapterDelegate;
import ndrive.DefaultSizeProvider;
import ndrive.DetailsItem;
import ndrive.ImageLoader;
import ndrive.ItemAdapter;
import ndrive.RecyclerViewUtils;

public final class DetailsThumbnailsAdapterDelegate extends AdapterDelegate {

    public final ImageLoader requestManager;

    public DetailsThumbnailsAdapterDelegate(ImageLoader requestManager) {
        super(DetailsItem.class, R.layout.details_expandable_thumbnails_row);
        this.requestManager = requestManager;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH viewHolder = (VH) holder;
        DetailsItem item = (DetailsItem) data;
        // Only a positive iconRes counts as an icon. Zero or a negative value hides the view and
        // also drops its drawable, so a recycled row does not keep the previous item's image.
        viewHolder.icon.setVisibility(item.iconRes > 0 ? View.VISIBLE : View.GONE);
        if (item.iconRes > 0) {
            viewHolder.icon.setImageResource(item.iconRes);
            // The filter is cleared when iconColor is null, because the holder may still carry the
            // tint from an earlier item.
            if (item.iconColor != null) {
                viewHolder.icon.setColorFilter(item.iconColor);
            } else {
                viewHolder.icon.clearColorFilter();
            }
        } else {
            viewHolder.icon.setImageDrawable(null);
        }
        // Title and the other text are set to null for non-positive resource ids, so a recycled
        // row does not show stale text.
        if (item.titleRes > 0) {
            viewHolder.title.setText(item.titleRes);
        } else {
            viewHolder.title.setText(null);
        }
        if (item.otherRes > 0) {
            viewHolder.other.setText(item.otherRes);
        } else {
            viewHolder.other.setText(null);
        }

        // Every size provider in item.items is wrapped with the same imageClickListener. An empty
        // list leaves the strip with no thumbnails.
        List<BasicImageViewListAdapterDelegate.ImageItem> imageItems = new ArrayList<>();
        for (DefaultSizeProvider i : item.items) {
            imageItems.add(new BasicImageViewListAdapterDelegate.ImageItem(i, item.imageClickListener));
        }
        // Only the contents change here; the adapter attached in createViewHolder stays in place.
        viewHolder.adapter.setItems(imageItems);

        // A null headerClickListener also replaces any listener left from an earlier bind.
        viewHolder.header.setOnClickListener(item.headerClickListener);

    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View itemView) {
        // A new child delegate and adapter are made for each view holder, so thumbnail strips
        // never share an adapter.
        BasicImageViewListAdapterDelegate itemDelegate = new BasicImageViewListAdapterDelegate(requestManager);
        ItemAdapter<BasicImageViewListAdapterDelegate.ImageItem> adapter = new ItemAdapter<>(null, itemDelegate);
        VH vh = new VH(itemView, adapter);

        // The strip scrolls horizontally and is not reversed. Fixed size and disabled nested
        // scrolling apply to the inner list only, and item animations are turned off for it.
        vh.content.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext(), RecyclerView.HORIZONTAL, false));
        RecyclerViewUtils.configure(vh.content);
        vh.content.setHasFixedSize(true);
        vh.content.setNestedScrollingEnabled(false);
        // This is the same vh.adapter instance that bindViewHolder fills later.
        vh.content.setAdapter(vh.adapter);

        return vh;
    }

    /**
     * Holds the header views and the thumbnail strip. The view fields are filled by the matching
     * ViewBinding class, and adapter is set once in the constructor.
     */
    public static class VH extends AdapterDelegate.DelegateViewHolder {

        @BindView(com.batch.android.R.id.icon)
        public ImageView icon;
        @BindView(R.id.title_text)
        public TextView title;
        @BindView(R.id.other_text)
        public TextView other;
        @BindView(R.id.content_container)
        public RecyclerView content;
        @BindView(R.id.row_header)
        public LinearLayout header;

        public ItemAdapter<BasicImageViewListAdapterDelegate.ImageItem> adapter;

        public VH(View itemView, ItemAdapter<BasicImageViewListAdapterDelegate.ImageItem> adapter) {
            super(itemView);
            this.adapter = (adapter);
        }


    }
}
