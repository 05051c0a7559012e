/*
 * The automotive main screen's presenter as the dispatch classes name it (CompositeFunction kind 1,
 * CommonFunctions kind 2; no caller builds either): only its view contract is here.
 */
package com.sysator.automotive.ui.main;

import com.sysator.libmi9.liblicensing.objects.ProductOffer;

import ndrive.BehaviorRelay;
import ndrive.StoreCatalog;

public final class MainPresenter {
    /** The marker TaggedOperations reads (unused value). */
    public static final int LOG_MAIN = 0;

    /** The screen state DispatchingCallback kind 2 follows (no caller builds that kind). */
    public final BehaviorRelay<Object> stateSource = BehaviorRelay.create();

    public interface View {
        void setVisible(boolean visible);

        void showOffer(StoreCatalog.Product product, ProductOffer offer);
    }
}
