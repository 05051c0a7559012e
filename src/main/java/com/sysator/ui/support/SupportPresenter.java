/*
 * Watches the model's readiness and delivers it to the support view. The stream starts with false,
 * and repeated values are dropped. Each value then passes through bindToLifecycle() and deliverToView()
 * to the view's showSupportItems.
 */
package com.sysator.ui.support;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.FileCacheStore;
import ndrive.Observable;
import ndrive.ObservableComposer;

public final class SupportPresenter extends BasePresenter<SupportPresenter.SupportView> {
    public static final int LOG = 0;
    public FileCacheStore model;

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Worked example: if the model emits false then true, startWith gives false, false, true,
        // and distinctUntilChanged passes only false, true. The view therefore gets an initial
        // value even before the model emits.
        Observable<Boolean> observable = model.isSupportAvailable().startWith(Boolean.FALSE).distinctUntilChanged();
        Observable composed = (Observable) ((ObservableComposer) bindToLifecycle()).apply(observable);
        Observable.Transformer delivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) delivery).apply(composed)).subscribe(onView(SupportView::showSupportItems));
    }

    // === View interface

    public interface SupportView {
        void showSupportItems(boolean can_open_support);
    }
}
