/*
 * Tap on a promotion card's image (StorePromotionImageAdapterDelegate, kind 1, its only caller):
 * the card goes to the click listener of the promotions row that owns the image delegate.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.lists.adapter_delegate.store.StorePromotionImageAdapterDelegate;

public final class PromotionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public PromotionClickListener(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                StorePromotionImageAdapterDelegate delegate = (StorePromotionImageAdapterDelegate) target;
                delegate.rowAdapterDelegate.clickListener.onPromotionClicked((StoreApi.PromotionCard) payload);
                return;
            }
            default:
                throw new IllegalStateException("PromotionClickListener kind " + kind);
        }
    }
}
