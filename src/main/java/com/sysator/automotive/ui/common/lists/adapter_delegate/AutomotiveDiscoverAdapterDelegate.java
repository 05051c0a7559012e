/*
 * Renders a discover-category card showing an image, a title and a subtitle, for items of type
 * CategoryItem. The image is loaded through the injected ImageLoader from the item's resource id,
 * with one transition and one rounded-corner transform that the delegate creates once and every
 * row shares. A click anywhere on the card goes to the item's own listener.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import ndrive.ImageLoader;
import ndrive.ViewUtils;

public final class AutomotiveDiscoverAdapterDelegate extends AdapterDelegate {

    public final ImageLoader requestManager;
    public final RoundedCorners cornerTransform;
    public final CenterCrop transition;

    public AutomotiveDiscoverAdapterDelegate(Context context, ImageLoader requestManager) {
        super(CategoryItem.class, R.layout.automotive_discover_category_row);
        this.requestManager = requestManager;
        // A 3 dp radius is converted to pixels once with the context's display density, so every
        // row uses the same transform instance.
        cornerTransform = new RoundedCorners(ViewUtils.dpToPxInt(3.0F, context));
        transition = new CenterCrop();
    }

    public static final class CategoryItem {
        public final int iconRes;
        public final String title;
        public final String subtitle;
        public final View.OnClickListener clickListener;

        public CategoryItem(int iconRes, String title, String subtitle, View.OnClickListener clickListener) {
            this.iconRes = iconRes;
            this.title = title;
            this.subtitle = subtitle;
            this.clickListener = clickListener;
        }
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.discover_category_card) public View discoverCategoryCard;
        @BindView(R.id.image) public ImageView image;
        @BindView(R.id.title) public TextView title;
        @BindView(R.id.sub_title) public TextView subtitle;

        public VH(View view) {
            super(view);
        }
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH cast = (VH) holder;
        CategoryItem item = (CategoryItem) data;

        // Each bind starts a new bitmap request into the image view, loading a drawable resource
        // instead of a URL, and applies both shared transforms followed by the loader's default
        // options.
        requestManager.requests()
                .asBitmap()
                .loadResource(item.iconRes)
                .transform(transition, cornerTransform)
                .apply(requestManager.defaultOptions())
                .into(cast.image);

        cast.title.setText(item.title);
        cast.subtitle.setText(item.subtitle);
        // The listener is set again on every bind, so a reused card never keeps the previous
        // item's click action; a null listener in the item simply passes null to
        // setOnClickListener.
        cast.discoverCategoryCard.setOnClickListener(item.clickListener);
    }
}
