/*
 * Maps the navigation data source's updates to (current speed, speed limit), then runs them through the scheduler
 * transformer, lifecycle binding and view delivery. The chain ends in DelegatingHandler kind 7, which receives
 * this presenter. uiEvents must be set before onCreate.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.LifecycleTransformer;
import ndrive.NavigationDataSource;
import ndrive.NumberFormatter;
import ndrive.BlockingUtils;
import ndrive.ResultMapper3;
import ndrive.Observables;
import ndrive.Observable;
import ndrive.DelegatingHandler;

public final class InfoPresenter extends BasePresenter<InfoPresenter.View> {

    public static final int $stable;

    public NavigationDataSource uiEvents;

    public NumberFormatter schedulers;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        Observable source = Observables.from(uiEvents.updates()).map(ResultMapper3.pairMapper).distinctUntilChanged();
        Observable scheduled = (Observable) BlockingUtils.transformer(null).call(source);
        Observable bound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(scheduled);
        Observable.Transformer delivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) delivery).call(bound)).subscribe(onView(new DelegatingHandler(this, 7)));
    }

    public interface View {
        void setStateEnabled(boolean state);

        /**
         * The int id travels with the text in the same call.
         */
        void showText(String text, int id);
    }

}
