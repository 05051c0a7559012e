/*
 * Presenter for a single offer. On creation it subscribes OfferStateCallback to OFFER_STATE_UPDATER
 * events and, only on a fresh start, calls loadOffer. The view receives offer state changes
 * through ProductOfferView.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.CombinedOffer;
import ndrive.OfferStateCallback;
import ndrive.MultiTypeDispatcher;
import ndrive.StoreApi;

public final class ProductOfferPresenter extends BasePresenter<ProductOfferPresenter.ProductOfferView> {

    public static final int INITIAL_STATE_ID = 0;
    public StoreApi installState;
    public final CombinedOffer offer;

    public ProductOfferPresenter(final CombinedOffer o) {
        this.offer = o;
    }

    @Override
    public final void onCreate(final Bundle savedState) {
        super.onCreate(savedState);

        subscribe(new OfferStateCallback(this, 1), MultiTypeDispatcher.OFFER_STATE_UPDATER);

        // When the presenter is restored from saved state, loadOffer is not called again.
        if (savedState == null) {
            loadOffer();
        }
    }

    /**
     * Minimum view contract needed by the presenter.
     */
    public interface ProductOfferView {

        /**
         * Called with the purchase result for the offer.
         */
        void onOfferStateChanged(StoreApi.PurchaseResult installState);
    }
}
