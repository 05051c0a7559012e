/*
 * Starts up to four pipelines from the navigation data source's updates and delivers each result
 * to a buttons view. One of them runs only when parking is enabled in the app config and not
 * hidden in settings. Each pipeline maps the updates and applies a step that receives this
 * presenter. It then passes through the scheduler transformer (except the parking one), lifecycle
 * binding and view delivery before an onView handler is subscribed. onCreate reads uiEvents,
 * appInfo and navigationModel, so all three must be set beforehand.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;

import ndrive.AppConfig;
import ndrive.BasePresenter;
import ndrive.LifecycleTransformer;
import ndrive.NavigationDataSource;
import ndrive.NavigationModel;
import ndrive.NumberFormatter;
import ndrive.BlockingUtils;
import ndrive.cy3;
import ndrive.dy3;
import ndrive.Observables;
import ndrive.fy3;
import ndrive.Observable;
import ndrive.oo;
import ndrive.q5;
import ndrive.qo;
import ndrive.qs5;
import ndrive.sk;
import ndrive.ss5;
import ndrive.to;
import ndrive.xx3;
import ndrive.zk;

public final class ButtonsPresenter extends BasePresenter<ButtonsPresenter.View> {

    public static final int $stable;

    public NavigationDataSource uiEvents;

    public NumberFormatter schedulers;

    public AppConfig appInfo;

    public NavigationModel navigationModel;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        Observable firstSource = Observables.from(uiEvents.updates()).map(sk.m).distinctUntilChanged().map(new oo(this, 7)).distinctUntilChanged();
        Observable firstScheduled = (Observable) BlockingUtils.transformer(null).call(firstSource);
        Observable firstBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(firstScheduled);
        Observable.Transformer firstDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) firstDelivery).call(firstBound)).subscribe(onView(qo.w));

        // Checked only once, in onCreate. With the flag true but parkingHidden true, for example,
        // no parking pipeline exists, and later setting changes do not add one.
        if (appInfo.getBoolean(com.sysator.oimapas.R.bool.moca_navigation_parking_button_enabled) && !navigationModel.getSettings().parkingHidden) {
            // Unlike the other three pipelines, this one skips SchedulerTransformers.create.
            Observable parkingSource = Observables.from(uiEvents.updates()).map(q5.m).map(new to(this, 6)).distinctUntilChanged();
            Observable parkingBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(parkingSource);
            Observable.Transformer parkingDelivery = deliverToView();
            ((Observable) ((BasePresenter.ViewDelivery) parkingDelivery).call(parkingBound)).subscribe(onView(zk.n));
        }

        // Same order as the first pipeline: mapping step, presenter-bound step, scheduler,
        // lifecycle binding, delivery, handler.
        Observable secondSource = Observables.from(uiEvents.updates()).map(cy3.l).distinctUntilChanged().map(new xx3(this, 5)).distinctUntilChanged();
        Observable secondScheduled = (Observable) BlockingUtils.transformer(null).call(secondSource);
        Observable secondBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(secondScheduled);
        Observable.Transformer secondDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) secondDelivery).call(secondBound)).subscribe(onView(dy3.l));

        Observable thirdSource = Observables.from(uiEvents.updates()).map(fy3.o).distinctUntilChanged().map(new ss5(this, 11)).distinctUntilChanged();
        Observable thirdScheduled = (Observable) BlockingUtils.transformer(null).call(thirdSource);
        Observable thirdBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(thirdScheduled);
        Observable.Transformer thirdDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) thirdDelivery).call(thirdBound)).subscribe(onView(qs5.l));
    }

    public interface View {
        void showWrongWay(boolean wrongWay);

        void showSpeed(String speedSuffix);

        void showDistance(String distanceSuffix);

        void showRemainingDistance(String distanceRemainSuffix);
    }
}
