/*
 * Binds one ImageItem into a thumbnail cell: an image loaded through ImageLoader, an optional
 * subtitle and, when voice controls are shown, an action icon or spinner chosen from the item's
 * PlaybackState. Before loading, the image URL is passed through the SettingsStore. One
 * ImageListener drives all clicks on the overlay view. With voice controls, the state picks play,
 * stop or no click; without them, a click selects the item. The two constructors choose between
 * two row layouts, and since VH binds the same ids for both, each layout must contain all of them.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import ndrive.AdapterDelegate;
import ndrive.AppLog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import ndrive.GalleryItem;
import ndrive.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import ndrive.ImageRequest;
import ndrive.ItemPair;
import ndrive.Logger2;
import ndrive.PlaybackState;
import ndrive.SettingsStore;
import ndrive.ThumbnailTransform;
import ndrive.ViewUtils;

public class GalleryImageAdapterDelegate extends AdapterDelegate {

    public static final Logger2 logger;
    public final ImageLoader requestManager;
    public final SettingsStore resolver;

    static {
        // The single static logger is shared by all instances and is built with enabled set to
        // false.
        AppLog.Builder builder = AppLog.forClass(GalleryImageAdapterDelegate.class);
        builder.enabled = false;
        logger = builder.build();
    }

    public GalleryImageAdapterDelegate(ImageLoader requestManager, SettingsStore resolver) {
        super(ImageItem.class, R.layout.gallery_thumbnail_with_voice_row_item);
        this.requestManager = requestManager;
        this.resolver = resolver;
    }

    // The int argument only selects this overload, which uses the preview row layout.
    public GalleryImageAdapterDelegate(ImageLoader requestManager, SettingsStore resolver, int previewVariant) {
        super(ImageItem.class, R.layout.preview_thumbnail_row_item);
        this.requestManager = requestManager;
        this.resolver = resolver;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH viewHolder = (VH) holder;
        ImageItem item = (ImageItem) data;
        GalleryItem galleryItem = item.pair.item;
        PlaybackState state = item.pair.state;

        // Every bind starts a new bitmap request. The placeholder, dontAnimate, transform and
        // target further down apply to both branches.
        ImageRequest<Bitmap> imageRequest = requestManager.requests().asBitmap();
        if (!TextUtils.isEmpty(galleryItem.url)) {

            // A non-empty url is first rewritten by resolver.resolveUrl, and the rewritten value
            // is what gets loaded.
            String nurl = resolver.resolveUrl(galleryItem.url);
            imageRequest = imageRequest.load(nurl);

        } else {

            // missing url
            logger.error("ContentData did not contain URL or Resource ID for image! Error!");
            // A null or empty url reaches this branch. No source is loaded; the request only gets
            // an error drawable in the item's placeholder color and no disk caching.
            imageRequest = (ImageRequest<Bitmap>) imageRequest
                    .error(new ColorDrawable(ViewUtils.resolveColor(viewHolder.getContext(), galleryItem.placeholderColor)))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));

        }

        // The placeholder uses the same resolved color as the error drawable, and the result is
        // loaded into this holder's thumbnail on every rebind.
        imageRequest
                .placeholder(new ColorDrawable(ViewUtils.resolveColor(viewHolder.getContext(), galleryItem.placeholderColor)))
                .dontAnimate()
                .transform(new ThumbnailTransform())
                .into(viewHolder.thumbnail);

        // A null or empty title hides the subtitle and clears its text, so a recycled cell does
        // not keep the previous title.
        if (TextUtils.isEmpty(galleryItem.title)) {
            viewHolder.thumbnailSubtitle.setText(null);
            viewHolder.thumbnailSubtitle.setVisibility(View.GONE);
        } else {
            viewHolder.thumbnailSubtitle.setText(galleryItem.title);
            viewHolder.thumbnailSubtitle.setVisibility(View.VISIBLE);
        }

        if (item.showVoiceControls) {

            // cases are PlaybackState ordinals
            switch (state.ordinal()) {

                // Ordinals 1, 4 and 5 show the play overlay and 3 shows the stop overlay, each
                // with the spinner hidden. Ordinal 2 shows only the spinner, and any other ordinal
                // hides both. Every branch sets both views, so nothing from an earlier bind
                // survives.
                case 1:
                    viewHolder.thumbnailActionBtn.setImageResource(R.drawable.ic_voice_preview_overlay_play);
                    viewHolder.spinner.setVisibility(View.GONE);
                    viewHolder.thumbnailActionBtn.setVisibility(View.VISIBLE);
                    break;

                case 3:
                    viewHolder.thumbnailActionBtn.setImageResource(R.drawable.ic_voice_preview_overlay_stop);
                    viewHolder.spinner.setVisibility(View.GONE);
                    viewHolder.thumbnailActionBtn.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    viewHolder.thumbnailActionBtn.setImageDrawable(null);
                    viewHolder.thumbnailActionBtn.setVisibility(View.GONE);
                    viewHolder.spinner.setVisibility(View.VISIBLE);
                    break;

                case 4:
                case 5:
                    viewHolder.thumbnailActionBtn.setImageResource(R.drawable.ic_voice_preview_overlay_play);
                    viewHolder.spinner.setVisibility(View.GONE);
                    viewHolder.thumbnailActionBtn.setVisibility(View.VISIBLE);
                    break;

                default:
                    viewHolder.thumbnailActionBtn.setImageDrawable(null);
                    viewHolder.thumbnailActionBtn.setVisibility(View.GONE);
                    viewHolder.spinner.setVisibility(View.GONE);
                    break;

            }

            if (item.listener == null) {
                viewHolder.thumbnailOverlay.setClickable(false);
            } else {
                viewHolder.thumbnailOverlay.setClickable(true);
                // Clicks follow the icon switch above: play for ordinals 1, 4 and 5, stop for 3.
                // For 2 or any other ordinal, the overlay is made unclickable again.
                switch (state.ordinal()) {

                    case 1:
                    case 4:
                    case 5:
                        // The lambda captures item, so the callback receives the ImageItem bound
                        // at this moment, not a later one.
                        viewHolder.thumbnailOverlay.setOnClickListener(v -> item.listener.onItemPlay(item));
                        break;

                    case 3:
                        viewHolder.thumbnailOverlay.setOnClickListener(v -> item.listener.onItemStop(item));
                        break;

                    default:
                        viewHolder.thumbnailOverlay.setClickable(false);
                        break;

                }
            }
        } else {

            // Without voice controls, both the spinner and the action icon are hidden whatever the
            // state. When a listener exists, a click selects the item.
            viewHolder.spinner.setVisibility(View.GONE);
            viewHolder.thumbnailActionBtn.setVisibility(View.GONE);

            if (item.listener == null) {
                viewHolder.thumbnailOverlay.setClickable(false);
            } else {
                viewHolder.thumbnailOverlay.setClickable(true);
                viewHolder.thumbnailOverlay.setOnClickListener(v -> item.listener.onItemSelect(item));
            }

        }

    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View itemView) {
        return new GalleryImageAdapterDelegate.VH(itemView);
    }

    /**
     * Overlay click callbacks. Which one runs depends on showVoiceControls and on the
     * PlaybackState ordinal at bind time.
     */
    public interface ImageListener {

        void onItemSelect(ImageItem item);

        void onItemPlay(ImageItem item);

        void onItemStop(ImageItem item);
    }

    /**
     * One thumbnail: a gallery item with its playback state, the listener and whether the voice
     * overlay is drawn. A null listener makes the cell unclickable.
     */
    public static final class ImageItem {

        public final ItemPair<GalleryItem, PlaybackState> pair;
        public final ImageListener listener;
        public final boolean showVoiceControls;

        public ImageItem(ItemPair<GalleryItem, PlaybackState> pair, ImageListener listener, boolean showVoiceControls) {
            this.pair = pair;
            this.listener = listener;
            this.showVoiceControls = showVoiceControls;
        }

    }

    /**
     * An ImageListener that does nothing. Passing it instead of null keeps the overlay clickable,
     * but clicks have no effect.
     */
    public static class EmptyImageListener implements ImageListener {

        @Override
        public void onItemSelect(ImageItem item) {
            // empty
        }

        @Override
        public void onItemPlay(ImageItem item) {
            // empty
        }

        @Override
        public void onItemStop(ImageItem item) {
            // empty
        }
    }

    /**
     * Views of one thumbnail cell, used with either constructor's layout. The fields are filled by
     * the matching ViewBinding class.
     */
    public static class VH extends AdapterDelegate.DelegateViewHolder {

        @BindView(R.id.gallery_with_voice_thumbnail_overlay)
        public View thumbnailOverlay;
        @BindView(R.id.gallery_with_voice_thumbnail)
        public ImageView thumbnail;
        @BindView(R.id.gallery_with_voice_subtitle)
        public TextView thumbnailSubtitle;
        @BindView(R.id.gallery_with_voice_action_btn)
        public ImageView thumbnailActionBtn;
        @BindView(R.id.gallery_with_voice_playing_spinner)
        public NSpinner spinner;

        public VH(View itemView) {
            super(itemView);
        }

    }

}
