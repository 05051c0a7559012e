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
import ndrive.SchedulerProvider;
import ndrive.SchedulerTransformer;
import ndrive.SchedulerTransformers;
import ndrive.cy3;
import ndrive.dy3;
import ndrive.fw3;
import ndrive.fy3;
import ndrive.k03;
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

    public SchedulerProvider schedulers;

    public AppConfig appInfo;

    public NavigationModel navigationModel;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        k03 firstSource = fw3.a(uiEvents.updates()).D(sk.m).q().D(new oo(this, 7)).q();
        k03 firstScheduled = (k03) ((SchedulerTransformer) SchedulerTransformers.create(null)).d(firstSource);
        k03 firstBound = (k03) ((LifecycleTransformer) bindToLifecycle()).d(firstScheduled);
        k03.c firstDelivery = deliverToView();
        ((k03) ((BasePresenter.ViewDelivery) firstDelivery).d(firstBound)).S(onView(qo.w));

        // Checked only once, in onCreate. With the flag true but parkingHidden true, for example,
        // no parking pipeline exists, and later setting changes do not add one.
        if (appInfo.getBoolean(com.sysator.oimapas.R.bool.moca_navigation_parking_button_enabled) && !navigationModel.getSettings().parkingHidden) {
            // Unlike the other three pipelines, this one skips SchedulerTransformers.create.
            k03 parkingSource = fw3.a(uiEvents.updates()).D(q5.m).D(new to(this, 6)).q();
            k03 parkingBound = (k03) ((LifecycleTransformer) bindToLifecycle()).d(parkingSource);
            k03.c parkingDelivery = deliverToView();
            ((k03) ((BasePresenter.ViewDelivery) parkingDelivery).d(parkingBound)).S(onView(zk.n));
        }

        // Same order as the first pipeline: mapping step, presenter-bound step, scheduler,
        // lifecycle binding, delivery, handler.
        k03 secondSource = fw3.a(uiEvents.updates()).D(cy3.l).q().D(new xx3(this, 5)).q();
        k03 secondScheduled = (k03) ((SchedulerTransformer) SchedulerTransformers.create(null)).d(secondSource);
        k03 secondBound = (k03) ((LifecycleTransformer) bindToLifecycle()).d(secondScheduled);
        k03.c secondDelivery = deliverToView();
        ((k03) ((BasePresenter.ViewDelivery) secondDelivery).d(secondBound)).S(onView(dy3.l));

        k03 thirdSource = fw3.a(uiEvents.updates()).D(fy3.o).q().D(new ss5(this, 11)).q();
        k03 thirdScheduled = (k03) ((SchedulerTransformer) SchedulerTransformers.create(null)).d(thirdSource);
        k03 thirdBound = (k03) ((LifecycleTransformer) bindToLifecycle()).d(thirdScheduled);
        k03.c thirdDelivery = deliverToView();
        ((k03) ((BasePresenter.ViewDelivery) thirdDelivery).d(thirdBound)).S(onView(qs5.l));
    }

    public interface View {
        void showWrongWay(boolean wrongWay);

        void showSpeed(String speedSuffix);

        void showDistance(String distanceSuffix);

        void showRemainingDistance(String distanceRemainSuffix);
    }
}
