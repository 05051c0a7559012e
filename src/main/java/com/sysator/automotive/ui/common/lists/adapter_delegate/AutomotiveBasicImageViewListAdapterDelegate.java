/*
 * The inner list of the automotive thumbnails row: one ThumbnailItem per image, each carrying the
 * row's click listener. bindViewHolder loads the image at its default size through the shared
 * ImageLoader, with a theme-coloured placeholder, and opens the image full screen on a tap
 * (BasicImageClickListener). A thumbnail without a listener is not clickable.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.DefaultSizeProvider;
import ndrive.ImageLoader;
import ndrive.ImageTransformation;
import ndrive.ViewUtils;

public final class AutomotiveBasicImageViewListAdapterDelegate extends AdapterDelegate {

    public final ImageLoader imageLoader;

    public AutomotiveBasicImageViewListAdapterDelegate(ImageLoader imageLoader) {
        super(ThumbnailItem.class, R.layout.details_thumbnail_row_item);
        this.imageLoader = imageLoader;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        VH holder = (VH) viewHolder;
        ThumbnailItem item = (ThumbnailItem) data;
        imageLoader.getRequestManager()
                .newRequest()
                .load(item.image.defaultSize())
                .placeholder(new ColorDrawable(ViewUtils.resolveColor(holder.getContext(), R.attr.detail_screen_icons_color)))
                .transform(new ImageTransformation())
                .into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(new BasicImageClickListener(item, holder));
        // After setOnClickListener, which makes the view clickable.
        holder.thumbnail.setClickable(item.listener != null);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    /** What a thumbnail tap is handed to: the screen that shows the row. */
    public interface ThumbnailClickListener {
    }

    public static final class ThumbnailItem {
        public final DefaultSizeProvider image;
        @Nullable
        public final ThumbnailClickListener listener;

        public ThumbnailItem(DefaultSizeProvider image, @Nullable ThumbnailClickListener listener) {
            this.image = image;
            this.listener = listener;
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.thumbnail)
        public ImageView thumbnail;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
