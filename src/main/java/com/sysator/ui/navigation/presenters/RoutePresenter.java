/*
 * Feeds a route view from the navigation data source's updates. The stream is mapped by zk.o and
 * handed to an hp step that receives this presenter. It is then scheduled, bound to the lifecycle
 * and delivered, ending in an xx3 handler that also receives this presenter. uiEvents must be set
 * before onCreate runs.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;

import ndrive.AppConfig;
import ndrive.BasePresenter;
import ndrive.LifecycleTransformer;
import ndrive.NavigationDataSource;
import ndrive.NavigationModel;
import ndrive.RoutePoint;
import ndrive.SchedulerTransformer;
import ndrive.SchedulerTransformers;
import ndrive.fw3;
import ndrive.hp;
import ndrive.k03;
import ndrive.xx3;
import ndrive.zk;

public final class RoutePresenter extends BasePresenter<RoutePresenter.View> {

    public static final int $stable;

    public NavigationModel navigationModel;

    public NavigationDataSource uiEvents;

    public AppConfig appInfo;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(final Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        k03 source = fw3.a(uiEvents.updates()).D(zk.o).q().D(new hp(this, 7)).q();
        k03 scheduled = (k03) ((SchedulerTransformer) SchedulerTransformers.create(null)).d(source);
        k03 bound = (k03) ((LifecycleTransformer) bindToLifecycle()).d(scheduled);
        k03.c delivery = deliverToView();
        ((k03) ((BasePresenter.ViewDelivery) delivery).d(bound)).S(onView(new xx3(this, 6)));
    }

    public interface View {

        /**
         * The enable flag and both route points arrive together in a single call.
         */
        void showRouteInfo(boolean enable, RoutePoint destinationPoint, RoutePoint nextDestinationPoint);
    }
}
