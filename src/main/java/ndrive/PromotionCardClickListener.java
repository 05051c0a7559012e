/*
 * Tap on a promotion card of the store front page (StoreFragment, kind 8; the first commit names
 * it CallbackDispatcher, which is the main-thread dispatcher's name): the offer the card advertises
 * opens in the offer details screen on top, by its id.
 */
package ndrive;

import android.os.Bundle;

import com.sysator.ui.common.lists.adapter_delegate.store.StorePromotionsRowAdapterDelegate;
import com.sysator.ui.store.StoreFragment;
import com.sysator.ui.store.StoreOfferDetailsFragment;

public final class PromotionCardClickListener implements StorePromotionsRowAdapterDelegate.PromotionClickListener {
    public final Object target;
    public final int kind;

    public PromotionCardClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPromotionClicked(StoreApi.PromotionCard card) {
        switch (kind) {
            case 8: {
                Bundle args = new Bundle();
                args.putLong("id", card.offerId);
                ((StoreFragment) target).navigateOnTop(StoreOfferDetailsFragment.class, args);
                return;
            }
            default:
                throw new IllegalStateException("PromotionCardClickListener kind " + kind);
        }
    }
}
