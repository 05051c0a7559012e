/*
 * Opens the full-screen image gallery above a store offer details fragment when an image item
 * reports a stop event. Large screens get GalleryFullScreenImageFragment and other screens get the
 * overlay variant, and both are navigated on top.
 */
package ndrive;

import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.GalleryImageAdapterDelegate;
import com.sysator.ui.details.GalleryFullScreenImageFragment;
import com.sysator.ui.details.GalleryFullScreenImageOverlayFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;

import java.util.List;

public final class GalleryImageClickHandler extends GalleryImageAdapterDelegate.EmptyImageListener {
    public final StoreOfferDetailsFragment fragment;
    public final List images;

    public GalleryImageClickHandler(StoreOfferDetailsFragment fragment, List images) {
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public final void onItemStop(GalleryImageAdapterDelegate.ImageItem imageItem) {
        // requireContext throws if the fragment is detached, so this handler must only fire while
        // the fragment is attached.
        if (DeviceUtils.isLargeScreen(this.fragment.requireContext())) {
            this.fragment.navigateOnTop(GalleryFullScreenImageFragment.class, GalleryFullScreenImageFragment.createArguments(this.images, imageItem.pair.item));
        } else {
            // Both branches build their arguments with
            // GalleryFullScreenImageFragment.createArguments, from the whole image list and the
            // clicked image's metadata.
            this.fragment.navigateOnTop(GalleryFullScreenImageOverlayFragment.class, GalleryFullScreenImageFragment.createArguments(this.images, imageItem.pair.item));
        }
    }
}
