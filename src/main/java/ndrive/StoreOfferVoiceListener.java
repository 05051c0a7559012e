/*
 * Voice listener for the gallery preview adapter delegate that keeps a reference to the store
 * offer details fragment it was created for and adds no behaviour of its own.
 */
package ndrive;

import com.sysator.ui.common.lists.adapter_delegate.gallery.preview.SimpleVoiceAdapterDelegate;
import com.sysator.ui.store.StoreOfferDetailsFragment;

public final class StoreOfferVoiceListener implements SimpleVoiceAdapterDelegate.VoiceListener {
    public final StoreOfferDetailsFragment fragment;

    public StoreOfferVoiceListener(StoreOfferDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
