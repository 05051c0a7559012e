/*
 * Feeds a route view from the navigation data source's updates. The stream is mapped by zk.o and
 * handed to the stop-button step (MultiPurposeHandler kind 7) that receives this presenter. It is then scheduled, bound to the lifecycle
 * and delivered, ending in an xx3 handler that also receives this presenter. uiEvents must be set
 * before onCreate runs.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;

import ndrive.CursorReader;
import ndrive.BasePresenter;
import ndrive.LifecycleTransformer;
import ndrive.NavigationDataSource;
import ndrive.MapViewController;
import ndrive.GeoPoint2;
import ndrive.MultiPurposeHandler;
import ndrive.BlockingUtils;
import ndrive.Observables;
import ndrive.Observable;
import ndrive.xx3;
import ndrive.zk;

public final class RoutePresenter extends BasePresenter<RoutePresenter.View> {

    public static final int $stable;

    public MapViewController navigationModel;

    public NavigationDataSource uiEvents;

    public CursorReader appInfo;

    /**
     * navigationModel (the route: next waypoint and destination) and appInfo (the resources the
     * show-button times are read from) under the names the stop-button step
     * (MultiPurposeHandler, kind 7) reads them by; set in onCreate.
     */
    public MapViewController navigation;
    public CursorReader integers;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(final Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        navigation = navigationModel;
        integers = appInfo;

        Observable source = Observables.from(uiEvents.updates()).map(zk.o).distinctUntilChanged().map(new MultiPurposeHandler(this, 7)).distinctUntilChanged();
        Observable scheduled = (Observable) BlockingUtils.transformer(null).call(source);
        Observable bound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(scheduled);
        Observable.Transformer delivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) delivery).call(bound)).subscribe(onView(new xx3(this, 6)));
    }

    public interface View {

        /**
         * The enable flag and both route points arrive together in a single call.
         */
        void showRouteInfo(boolean enable, GeoPoint2 destinationPoint, GeoPoint2 nextDestinationPoint);
    }
}
