/*
 * Binds an ImageGroup into a row that holds a horizontal strip of gallery thumbnails.
 * createViewHolder gives each view holder its own ItemAdapter, driven by a
 * GalleryImageAdapterDelegate that shares this delegate's ImageLoader and SettingsStore.
 * bindViewHolder wraps each GalleryItem and PlaybackState pair of the group as an ImageItem,
 * copying the group's listener and voice-control flag onto every item. It then replaces the
 * adapter's whole contents with those items.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.GalleryImageAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import ndrive.AdapterDelegate;
import ndrive.GalleryItem;
import ndrive.ImageLoader;
import ndrive.ItemAdapter;
import ndrive.ItemPair;
import ndrive.PlaybackState;
import ndrive.SettingsStore;

public final class GalleryAdapterDelegate extends AdapterDelegate {

    public final ImageLoader requestManager;
    /**
     * Unlike requestManager, resolver is not final, but this class reads it only in
     * createViewHolder. A new value therefore reaches only the holders created after it is set.
     */
    public SettingsStore resolver;

    public GalleryAdapterDelegate(ImageLoader requestManager, SettingsStore resolver) {
        super(ImageGroup.class, R.layout.gallery_thumbnails_row);
        this.requestManager = requestManager;
        this.resolver = resolver;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        VH viewHolder = (VH) holder;
        ImageGroup item = (ImageGroup) data;
        List<GalleryImageAdapterDelegate.ImageItem> items = new ArrayList<>();
        for (ItemPair<GalleryItem, PlaybackState> pair : item.images) {
            items.add(new GalleryImageAdapterDelegate.ImageItem(pair, item.listener, item.showVoiceControls));
        }
        // replaceAll swaps the whole list on each bind, while the per-holder adapter itself stays
        // the same.
        viewHolder.adapter.replaceAll(items);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View itemView) {
        // The two-argument constructor is used here, so thumbnails get the voice row layout rather
        // than the preview layout.
        GalleryImageAdapterDelegate itemDelegate = new GalleryImageAdapterDelegate(requestManager, resolver);
        ItemAdapter<GalleryImageAdapterDelegate.ImageItem> adapter = new ItemAdapter<>(null, itemDelegate);
        VH vh = new VH(itemView, adapter);

        // The strip is horizontal, with fixed size and nested scrolling turned off. Unlike the
        // details row, its item animations are left on.
        vh.recyclerView.setLayoutManager(new LinearLayoutManager(vh.itemView.getContext(), RecyclerView.HORIZONTAL, false));
        vh.recyclerView.setHasFixedSize(true);
        vh.recyclerView.setNestedScrollingEnabled(false);
        vh.recyclerView.setAdapter(vh.adapter);

        return vh;
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {

        @BindView(R.id.gallery_thumbnails_recycler_view)
        public RecyclerView recyclerView;

        public ItemAdapter<GalleryImageAdapterDelegate.ImageItem> adapter;

        public VH(View itemView, ItemAdapter<GalleryImageAdapterDelegate.ImageItem> adapter) {
            super(itemView);
            this.adapter = (adapter);
        }

    }

    /**
     * Plain value holder for one row. images is iterated on every bind, so a null list would throw
     * a NullPointerException in bindViewHolder.
     */
    public static final class ImageGroup {

        public final List<ItemPair<GalleryItem, PlaybackState>> images;
        public final GalleryImageAdapterDelegate.ImageListener listener;
        public final boolean showVoiceControls;

        public ImageGroup(List<ItemPair<GalleryItem, PlaybackState>> images, GalleryImageAdapterDelegate.ImageListener listener, boolean showVoiceControls) {
            this.images = images;
            this.listener = listener;
            this.showVoiceControls = showVoiceControls;
        }

    }
}
