/*
 * Listener of the voice-sample rows of a store offer details screen. Play hands the row's gallery
 * item to the presenter's downloadProgress relay, which fetches and plays that sample; stop
 * publishes null there, as a click on a playing voice row does (ActionClickListener index 3).
 * Selecting an item is not used by these rows (only rows without voice controls select).
 */
package ndrive;

import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.GalleryImageAdapterDelegate;
import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.SimpleVoiceAdapterDelegate;
import com.sysator.ui.store.StoreOfferDetailsFragment;
import com.sysator.ui.store.StoreOfferDetailsPresenter;

public final class OfferDetailsListener extends GalleryImageAdapterDelegate.EmptyImageListener
        implements SimpleVoiceAdapterDelegate.VoiceListener {
    public final StoreOfferDetailsFragment fragment;

    public OfferDetailsListener(StoreOfferDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemPlay(GalleryImageAdapterDelegate.ImageItem item) {
        fragment.getPresenter().downloadProgress.publish(item.pair.item);
    }

    @Override
    public final void onItemStop(GalleryImageAdapterDelegate.ImageItem item) {
        fragment.getPresenter().downloadProgress.publish(null);
    }
}
