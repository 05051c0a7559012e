/*
 * Binds a VoiceItem into a row with the item's title and a status icon or loading spinner, picked
 * from its PlaybackState ordinal. It uses the same ordinal mapping as the voice overlay in
 * GalleryImageAdapterDelegate, but with the non-overlay play and stop drawables. No image is
 * loaded, so this delegate needs no ImageLoader or SettingsStore. Whether the whole row is
 * clickable depends on whether the item has a listener and on its state.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.NSpinner;

import ndrive.AdapterDelegate;
import ndrive.GalleryItem;
import ndrive.ItemPair;
import ndrive.PlaybackState;

public final class SimpleVoiceAdapterDelegate extends AdapterDelegate {

    public SimpleVoiceAdapterDelegate() {
        super(VoiceItem.class, R.layout.gallery_thumbnail_only_voice_row_item);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View itemView) {
        return new VH(itemView);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH viewHolder = (VH) holder;
        VoiceItem item = (VoiceItem) data;

        GalleryItem galleryItem = item.pair.item;
        PlaybackState state = item.pair.state;

        // The title is set without the emptiness check the gallery cell uses, so a null title just
        // leaves the text empty.
        viewHolder.voiceTitle.setText(galleryItem.title);

        // cases are PlaybackState ordinals
        switch (state.ordinal()) {

            // Ordinals 1, 4 and 5 show the play icon, 3 shows the stop icon, and 2 shows only the
            // spinner; any other ordinal hides both. Every branch sets both views, so a recycled
            // row keeps nothing from its last bind.
            case 1:
                viewHolder.voicePlayStatusIcon.setImageResource(R.drawable.ic_voice_preview_play);
                viewHolder.spinner.setVisibility(View.GONE);
                viewHolder.voicePlayStatusIcon.setVisibility(View.VISIBLE);
                break;

            case 3:
                viewHolder.voicePlayStatusIcon.setImageResource(R.drawable.ic_voice_preview_stop);
                viewHolder.spinner.setVisibility(View.GONE);
                viewHolder.voicePlayStatusIcon.setVisibility(View.VISIBLE);
                break;

            case 2:
                viewHolder.voicePlayStatusIcon.setImageDrawable(null);
                viewHolder.voicePlayStatusIcon.setVisibility(View.GONE);
                viewHolder.spinner.setVisibility(View.VISIBLE);
                break;

            case 4:
            case 5:
                viewHolder.voicePlayStatusIcon.setImageResource(R.drawable.ic_voice_preview_play);
                viewHolder.spinner.setVisibility(View.GONE);
                viewHolder.voicePlayStatusIcon.setVisibility(View.VISIBLE);
                break;

            default:
                viewHolder.voicePlayStatusIcon.setImageDrawable(null);
                viewHolder.voicePlayStatusIcon.setVisibility(View.GONE);
                viewHolder.spinner.setVisibility(View.GONE);
                break;

        }

        // Without a listener the row is not clickable. With one, it is clickable only for ordinals
        // 1, 3, 4 and 5.
        if (item.listener == null) {
            viewHolder.itemView.setClickable(false);
        } else {
            viewHolder.itemView.setClickable(true);
            // VoiceListener has no callbacks to invoke
            switch (state.ordinal()) {

                case 1:
                case 4:
                case 5:
                    viewHolder.itemView.setOnClickListener(v -> { });
                    break;

                case 3:
                    viewHolder.itemView.setOnClickListener(v -> { });
                    break;

                default:
                    viewHolder.itemView.setClickable(false);
                    break;

            }
        }

    }

    /**
     * One voice row: a gallery item paired with its playback state, plus an optional listener that
     * here only controls clickability.
     */
    public static final class VoiceItem {

        public final ItemPair<GalleryItem, PlaybackState> pair;
        public final VoiceListener listener;

        public VoiceItem(ItemPair<GalleryItem, PlaybackState> pair, VoiceListener listener) {
            this.pair = pair;
            this.listener = listener;
        }

    }

    /**
     * Row views, filled by the matching ViewBinding class from this delegate's voice-only row
     * layout.
     */
    public static class VH extends AdapterDelegate.DelegateViewHolder {

        @BindView(R.id.gallery_only_voice_title)
        public TextView voiceTitle;
        @BindView(R.id.gallery_only_voice_icon)
        public ImageView voicePlayStatusIcon;
        @BindView(R.id.gallery_only_voice_loading_spinner)
        public NSpinner spinner;

        public VH(View view) {
            super(view);
        }

    }

    /**
     * Declares no methods, and this delegate only checks it against null.
     */
    public interface VoiceListener {
    }

}
