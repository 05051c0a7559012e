/*
 * Watches the model's readiness and delivers it to the support view. The stream starts with false,
 * and repeated values are dropped. Each value then passes through bindToLifecycle() and deliverToView()
 * to Callbacks.SUPPORT_CONSUMER.
 */
package com.sysator.ui.support;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.Callbacks;
import ndrive.Model;
import ndrive.Observable;
import ndrive.ObservableComposer;

public final class SupportPresenter extends BasePresenter<SupportPresenter.SupportView> {
    public Model model;

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Worked example: if the model emits false then true, startWith gives false, false, true,
        // and distinctUntilChanged passes only false, true. The view therefore gets an initial
        // value even before the model emits.
        Observable<Boolean> observable = model.observeReady().startWith(Boolean.FALSE).distinctUntilChanged();
        Observable composed = (Observable) ((ObservableComposer) bindToLifecycle()).apply(observable);
        Observable.Transformer delivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) delivery).apply(composed)).subscribe(onView(Callbacks.SUPPORT_CONSUMER));
    }

    // === View interface

    public interface SupportView {
        void showSupportItems(boolean can_open_support);
    }
}
