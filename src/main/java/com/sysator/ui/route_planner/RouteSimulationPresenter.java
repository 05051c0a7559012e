/*
 * Drives the route simulation. Three persisted subjects hold the demo-running flag, the current
 * roadbook index and the speed; the constructor seeds the first two from the fragment arguments.
 * onCreate builds all subscriptions, marks the selected route marker, and sends speed, running
 * state and index to the view through deliverToView and withView. onDestroy stops the demo and
 * resets every marker. The fragment's click handlers write straight into demoTracker and these
 * subjects, so the presenter and view share that state.
 */
package com.sysator.ui.route_planner;

import android.graphics.Rect;
import android.os.Bundle;

import com.evernote.android.state.State;

import java.util.ArrayList;
import java.util.List;

import ndrive.BasePresenter;
import ndrive.MapView2;
import ndrive.MapViewController;
import ndrive.ModelProvider;
import ndrive.ProviderSet;
import ndrive.RelayBundler;
import ndrive.RoadbookEntry2;
import ndrive.RouteOptions2;
import ndrive.StateChangeConsumer;
import ndrive.SimulationLifecycleBinder;
import ndrive.NavigationPresenterSteps;
import ndrive.CompositeFunction;
import ndrive.SimulationRunningConsumer;
import ndrive.TaggedOperations;
import ndrive.CameraMode;
import ndrive.Observables;
import ndrive.FilterOnSubscribe;
import ndrive.RoadbookIndexMapper;
import ndrive.SchedulerHolder;
import ndrive.BlockingUtils;
import ndrive.ix3;
import ndrive.MappingFunction3;
import ndrive.RoadbookIndexConsumer;
import ndrive.Observable;
import ndrive.SwitchingConsumer;
import ndrive.PresenterSteps;
import ndrive.SimulationIndexDelivery;
import ndrive.RunningStateCombiner;
import ndrive.NonEmptyIdFilter;
import ndrive.MultiFunction2;
import ndrive.BehaviorRelay;
import ndrive.LastInstructionIdMapper;
import ndrive.zq;

public class RouteSimulationPresenter extends BasePresenter<RouteSimulationPresenter.SimulationView> {
    public static final int LOG = 0;

    public static final int DEFAULT_INDEX = 0;

    /**
     * The generated state saver restores this through RelayBundler by assigning a new object to
     * the field. The constructor's seeding only sets the starting value.
     */
    @State(RelayBundler.class)
    public BehaviorRelay<Boolean> demoRunningBehaviorSubject = BehaviorRelay.create();

    @State(RelayBundler.class)
    public BehaviorRelay<Integer> indexSubject = BehaviorRelay.create();

    /**
     * Starts at SPEED_1; controlSpeedClicked in the fragment cycles it.
     */
    @State(RelayBundler.class)
    public BehaviorRelay<SimulationSpeed> multiplierEnumBehaviorSubject = BehaviorRelay.create(SimulationSpeed.SPEED_1, true);

    public BehaviorRelay<Rect> viewportSubject = BehaviorRelay.create();

    public ProviderSet drivingModeService;

    public ModelProvider locationProvider;

    public MapView2 mapView;

    public MapViewController routeSession;
    /** The route session, under the name the fragment's demo buttons drive the demo by. */
    public MapViewController demoTracker;

    public final ArrayList<RoadbookEntry2> roadbookEntries;

    /**
     * Copies the list, so later changes to the caller's list do not reach the presenter; a null
     * list throws NullPointerException.
     */
    public RouteSimulationPresenter(final List<RoadbookEntry2> entries,
                                    final int initialIndex,
                                    final boolean startDemo) {
        roadbookEntries = new ArrayList<>(entries);

        indexSubject.onNext(initialIndex);
        demoRunningBehaviorSubject.onNext(startDemo);
    }

    public final void pauseDemoIfRunning() {
        if (demoRunningBehaviorSubject.getValue()) {
            demoRunningBehaviorSubject.onNext(false);
        }
    }

    @Override
    public final void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        Observables.from(lifecycle.events(3)).subscribe(new SwitchingConsumer(this, 8));

        this.mapView.setListener(CameraMode.DEFAULT);

        // Highlight only the marker that matches the selected one
        final RouteOptions2 marker1 = routeSession.getMarkerId();
        // With no selected marker, every marker keeps its current avoidance flags. Matching is by
        // name, so every marker that shares the selected name gets true for all three flags and
        // every other marker gets false.
        if (marker1 != null) {
            for (final RouteOptions2 m : routeSession.getMarkers()) {
                boolean isSelected = m.name.equals(marker1.name);
                m.setAvoidances(isSelected, isSelected, isSelected);
            }
        }

        Observable<Boolean> isRunning = demoRunningBehaviorSubject.asObservable().distinctUntilChanged();
        Observable events = Observables.from(lifecycle.events(3));
        MappingFunction3 eventMapper = MappingFunction3.OFFER_STATUS;
        isRunning.takeUntil(events.takeFirst(eventMapper).share()).subscribeOn(SchedulerHolder.io()).subscribe(new SimulationRunningConsumer(marker1, 7));

        Observable speedDemoObservable = Observable.combineLatest(multiplierEnumBehaviorSubject.asObservable().distinctUntilChanged(), demoRunningBehaviorSubject.asObservable().distinctUntilChanged(), TaggedOperations.SIMULATION_PAIR_BUILDER);
        Observable boundSpeedDemo = (Observable) ((Observable.Transformer) bindToLifecycle()).call(speedDemoObservable);
        Observable.Transformer speedTransformer = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) speedTransformer).call(boundSpeedDemo)).subscribe(onView(CompositeFunction.KIND13));

        multiplierEnumBehaviorSubject.onBackpressureLatest().distinctUntilChanged().subscribeOn(SchedulerHolder.io()).subscribe(new StateChangeConsumer(this, 7));

        Observable<Boolean> runningAfter = demoRunningBehaviorSubject.onBackpressureLatest().distinctUntilChanged();
        PresenterSteps runningPredicate = new PresenterSteps(this, 14);
        Observable afterFiltered = Observable.unsafeCreate(new FilterOnSubscribe<>(runningAfter, runningPredicate));
        ((Observable) ((Observable.Transformer) BlockingUtils.transformer(null)).call(afterFiltered)).takeUntil(Observables.from(lifecycle.events(3)).takeFirst(eventMapper).share()).subscribeOn(SchedulerHolder.io()).subscribe();

        Observable locationAndRunning = Observable.combineLatest(Observables.from(locationProvider.getItems()).asObservable(), demoRunningBehaviorSubject.asObservable(), RunningStateCombiner.INSTANCE);
        NavigationPresenterSteps defaultFunction = ix3.a;
        MultiFunction2 filter = MultiFunction2.NOT_NULL;
        Observable locations = locationAndRunning.filter(filter).map(LastInstructionIdMapper.INSTANCE).filter(NonEmptyIdFilter.INSTANCE).distinctUntilChanged().map(new RoadbookIndexMapper(this, 9)).filter(filter);
        ((Observable) ((Observable.Transformer) BlockingUtils.transformer(null)).call(locations)).takeUntil(Observables.from(lifecycle.events(3)).takeFirst(eventMapper).share()).subscribeOn(SchedulerHolder.io()).subscribe(new RoadbookIndexConsumer(this, 4));

        Observable<Integer> rawIndexes = indexSubject.onBackpressureLatest().distinctUntilChanged();
        Observable boundIndexes = (Observable) ((Observable.Transformer) bindToLifecycle()).call(rawIndexes);
        Observable.Transformer indexTransformer = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) indexTransformer).call(boundIndexes)).subscribe(onView(SimulationIndexDelivery.INSTANCE));

        subscribeToViewport();
    }

    @Override
    public final void onDestroy() {
        // The demo is stopped before super.onDestroy. Every marker then gets true for all three
        // avoidance flags and motorways false, whatever onCreate set by name.
        demoRunningBehaviorSubject.onNext(false);
        for (final RouteOptions2 m : routeSession.getMarkers()) {
            m.setAvoidances(true, true, true);
            m.setMotorways(false);
        }
        super.onDestroy();
    }

    public final void subscribeToViewport() {
        Observable<Rect> firstViewport = viewportSubject.observeOn(viewScheduler).take(1);
        ((Observable) new SimulationLifecycleBinder(this).bind(firstViewport)).subscribe(new zq(this, 6));
    }

    /**
     * Each ordinal is the multiplier minus one (SPEED_2 has ordinal 1). The fragment passes the
     * ordinal, not speedMultiplier, to setDemoSpeed.
     */
    public enum SimulationSpeed {
        SPEED_1(1.0f), SPEED_2(2.0f), SPEED_3(3.0f);
        public final float speedMultiplier;

        SimulationSpeed(final float speedMultiplier) {
            this.speedMultiplier = speedMultiplier;
        }
    }

    /**
     * Implemented by RouteSimulationFragment, which receives these calls from the presenter.
     */
    public interface SimulationView {

        void showDemoState(final float speed, final boolean demoRunning);

        void setCurrentIndex(final int index);

    }
}
