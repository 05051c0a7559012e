/*
 * Binds thumbnail rows, where each ImageItem carries an image source and an optional selection
 * listener. onBindViewHolder starts an image request through the shared ImageLoader into the
 * holder's ImageView. It shows a solid theme-colored placeholder until the image arrives and wires
 * the click handling.
 */
package com.sysator.ui.common.lists.adapter_delegate;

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

public final class BasicImageViewListAdapterDelegate extends AdapterDelegate {

	public final ImageLoader imageLoader;

	public BasicImageViewListAdapterDelegate(final ImageLoader imageLoader) {
		super(ImageItem.class, R.layout.details_thumbnail_row_item);
		this.imageLoader = imageLoader;
	}

	@Override
	public final void bindViewHolder(final RecyclerView.ViewHolder viewHolder, final Object o) {
		final VH holder = (VH) viewHolder;
		final ImageItem item = (ImageItem) o;
		// Requests the image at its default size. The placeholder is colored from the
		// detail_screen_icons_color theme attribute, and the image passes through
		// ImageTransformation before display.
		imageLoader.getRequestManager()
			.newRequest()
			.load(item.image.defaultSize())
			.placeholder(new ColorDrawable(ViewUtils.resolveColor(holder.getContext(), R.attr.detail_screen_icons_color)))
			.transform(new ImageTransformation())
			.into(holder.thumbnail);
		holder.thumbnail.setOnClickListener(new BasicImageClickListener(item, holder));
		// Must come after setOnClickListener, which makes a view clickable. Set afterwards,
		// clickability follows whether the item has a listener.
		holder.thumbnail.setClickable(item.clickListener != null);
	}

	@Override
	public final AdapterDelegate.DelegateViewHolder createViewHolder(final View v) {
		return new VH(v);
	}

	/**
	 * clickListener may be null, which leaves the thumbnail not clickable.
	 */
	public static final class ImageItem {
		public final DefaultSizeProvider image;

		@Nullable
		public final ThumbnailSelectionListener clickListener;

		public ImageItem(final DefaultSizeProvider image, final ThumbnailSelectionListener clickListener) {
			this.image = image;
			this.clickListener = clickListener;
		}
	}

	public interface ThumbnailSelectionListener {
	}

	public static class VH extends AdapterDelegate.DelegateViewHolder {
		@BindView(R.id.thumbnail) public ImageView thumbnail;

		public VH(final View itemView) {
			super(itemView);
		}
	}
}
