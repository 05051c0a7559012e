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

import ndrive.BasePresenter;
import ndrive.CallbackDispatcher3;
import ndrive.CursorReader;
import ndrive.DispatchCallback;
import ndrive.FunctionDispatcher;
import ndrive.LifecycleTransformer;
import ndrive.MapViewController;
import ndrive.Mapper;
import ndrive.MultiFunction3;
import ndrive.NavigationBarSteps;
import ndrive.NavigationDataSource;
import ndrive.NumberFormatter;
import ndrive.BlockingUtils;
import ndrive.Observables;
import ndrive.Observable;
import ndrive.Transformer;
import ndrive.zk;

public final class ButtonsPresenter extends BasePresenter<ButtonsPresenter.View> {

    public static final int $stable;

    public NavigationDataSource uiEvents;

    public NumberFormatter schedulers;

    public CursorReader appInfo;

    public MapViewController navigationModel;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        Observable firstSource = Observables.from(uiEvents.updates()).map(zk.o).distinctUntilChanged().map((Mapper) new NavigationBarSteps(this, 7)).distinctUntilChanged();
        Observable firstScheduled = (Observable) BlockingUtils.transformer(null).call(firstSource);
        Observable firstBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(firstScheduled);
        Observable.Transformer firstDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) firstDelivery).call(firstBound)).subscribe(onView(new NavigationBarSteps(this, 7)));

        // Checked only once, in onCreate. With the flag true but parkingHidden true, for example,
        // no parking pipeline exists, and later setting changes do not add one.
        if (appInfo.getBoolean(com.sysator.oimapas.R.bool.moca_navigation_parking_button_enabled) && !navigationModel.getSettings().parkingHidden) {
            // Unlike the other three pipelines, this one skips SchedulerTransformers.create.
            Observable parkingSource = Observables.from(uiEvents.updates()).map(zk.o).map((Mapper) new CallbackDispatcher3(this, 6)).distinctUntilChanged();
            Observable parkingBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(parkingSource);
            Observable.Transformer parkingDelivery = deliverToView();
            ((Observable) ((BasePresenter.ViewDelivery) parkingDelivery).call(parkingBound)).subscribe(onView(new MultiFunction3(0)));
        }

        // Same order as the first pipeline: mapping step, presenter-bound step, scheduler,
        // lifecycle binding, delivery, handler.
        Observable secondSource = Observables.from(uiEvents.updates()).map(zk.o).distinctUntilChanged().map((Mapper) new NavigationBarSteps(this, 5)).distinctUntilChanged();
        Observable secondScheduled = (Observable) BlockingUtils.transformer(null).call(secondSource);
        Observable secondBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(secondScheduled);
        Observable.Transformer secondDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) secondDelivery).call(secondBound)).subscribe(onView(new NavigationBarSteps(this, 5)));

        Observable thirdSource = Observables.from(uiEvents.updates()).map(zk.p).distinctUntilChanged().map((Transformer) new DispatchCallback(this, 11)).distinctUntilChanged();
        Observable thirdScheduled = (Observable) BlockingUtils.transformer(null).call(thirdSource);
        Observable thirdBound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(thirdScheduled);
        Observable.Transformer thirdDelivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) thirdDelivery).call(thirdBound)).subscribe(onView(FunctionDispatcher.INSTANCE_10));
    }

    public interface View {
        void showWrongWay(boolean wrongWay);

        void showSpeed(String speedSuffix);

        void showDistance(String distanceSuffix);

        void showRemainingDistance(String distanceRemainSuffix);
    }

    /**
     * The navigation bar the four pipelines feed: remaining time, arrival time, remaining distance
     * and the parking button. The phone bar (NavigationBarFragment) and the automotive bar
     * (AutomotiveNavigationBarFragment) name the same four calls differently, so each pair
     * forwards to its other name; an implementor overrides one name of every pair.
     */
    public interface ButtonsView {
        default void showRemainingDuration(String remainingDuration) {
            setTimeToDestination(remainingDuration);
        }

        default void setTimeToDestination(String text) {
            showRemainingDuration(text);
        }

        default void showArrivalTime(String arrivalTime) {
            setEta(arrivalTime);
        }

        default void setEta(String text) {
            showArrivalTime(text);
        }

        default void showRemainingDistance(String remainingDistance) {
            setDistanceToDestination(remainingDistance);
        }

        default void setDistanceToDestination(String text) {
            showRemainingDistance(text);
        }

        default void showParkingButton(boolean visible) {
            setParkingVisible(visible);
        }

        default void setParkingVisible(boolean isVisible) {
            showParkingButton(isVisible);
        }

        /** showParkingButton under the name the parking step (MultiFunction3) calls it by. */
        default void setActive(boolean active) {
            showParkingButton(active);
        }

        /** showRemainingDistance under the name the distance step (FunctionDispatcher 10) calls it by. */
        default void showText(String text) {
            showRemainingDistance(text);
        }
    }
}
