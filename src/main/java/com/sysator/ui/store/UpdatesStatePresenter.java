/*
 * Presenter for update status. On creation it subscribes UpdatesStateCallback to KIND_UPDATE_STATE
 * events and calls loadOffer only when there is no saved state.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.StoreApi;
import ndrive.UpdatesStateCallback;
import ndrive.UpdatesStateKinds;

public final class UpdatesStatePresenter extends BasePresenter<UpdatesStatePresenter.UpdatesView> {

    public static final int INITIAL_STATE_ID = 0;

    public StoreApi state;

    @Override
    public final void onCreate(final Bundle savedState) {
        super.onCreate(savedState);

        subscribe(new UpdatesStateCallback(this, 1), UpdatesStateKinds.KIND_UPDATE_STATE);

        // A restored presenter skips the load.
        if (savedState == null) {
            loadOffer();
        }
    }

    public interface UpdatesView {

        void onUpdateStatusChanged(StoreApi.PurchaseResult state);
    }
}
