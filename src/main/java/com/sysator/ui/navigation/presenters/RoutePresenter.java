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
import ndrive.BlockingUtils;
import ndrive.Observables;
import ndrive.hp;
import ndrive.Observable;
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

        Observable source = Observables.from(uiEvents.updates()).map(zk.o).distinctUntilChanged().map(new hp(this, 7)).distinctUntilChanged();
        Observable scheduled = (Observable) BlockingUtils.transformer(null).call(source);
        Observable bound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(scheduled);
        Observable.Transformer delivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) delivery).call(bound)).subscribe(onView(new xx3(this, 6)));
    }

    public interface View {

        /**
         * The enable flag and both route points arrive together in a single call.
         */
        void showRouteInfo(boolean enable, RoutePoint destinationPoint, RoutePoint nextDestinationPoint);
    }
}
