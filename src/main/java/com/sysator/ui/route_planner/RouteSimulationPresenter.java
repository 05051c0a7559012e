/*
 * Drives the route simulation. Three persisted subjects hold the demo-running flag, the current
 * roadbook index and the speed; the constructor seeds the first two from the fragment arguments.
 * onAttach builds all subscriptions, marks the selected route marker, and sends speed, running
 * state and index to the view through deliverToView and withView. onDetach stops the demo and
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
import ndrive.ao;
import ndrive.au2;
import ndrive.bb1;
import ndrive.bp;
import ndrive.ew;
import ndrive.f50;
import ndrive.fw3;
import ndrive.fx3;
import ndrive.g43;
import ndrive.gw;
import ndrive.gx3;
import ndrive.h04;
import ndrive.ix3;
import ndrive.jj0;
import ndrive.jp;
import ndrive.k03;
import ndrive.mo;
import ndrive.mw4;
import ndrive.my3;
import ndrive.n5;
import ndrive.o5;
import ndrive.o8;
import ndrive.rx_2;
import ndrive.sk;
import ndrive.zq;

public class RouteSimulationPresenter extends BasePresenter<RouteSimulationPresenter.SimulationView> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * The generated state saver restores this through RelayBundler by assigning a new object to
     * the field. The constructor's seeding only sets the starting value.
     */
    @State(RelayBundler.class)
    public rx_2<Boolean> demoRunningBehaviorSubject = rx_2.k0();

    @State(RelayBundler.class)
    public rx_2<Integer> indexSubject = rx_2.k0();

    /**
     * Starts at SPEED_1; controlSpeedClicked in the fragment cycles it.
     */
    @State(RelayBundler.class)
    public rx_2<SimulationSpeed> multiplierEnumBehaviorSubject = rx_2.l0(SimulationSpeed.SPEED_1, true);

    public rx_2<Rect> viewportSubject = rx_2.k0();

    public ProviderSet navigationController;

    public ModelProvider locationProvider;

    public MapView2 mapView;

    public MapViewController routeSession;

    public final ArrayList<RoadbookEntry2> roadbookEntries;

    /**
     * Copies the list, so later changes to the caller's list do not reach the presenter; a null
     * list throws NullPointerException.
     */
    public RouteSimulationPresenter(final List<RoadbookEntry2> entries,
                                    final int initialIndex,
                                    final boolean startDemo) {
        roadbookEntries = new ArrayList<>(entries);

        indexSubject.e(initialIndex);
        demoRunningBehaviorSubject.e(startDemo);
    }

    public final void pauseDemoIfRunning() {
        if (demoRunningBehaviorSubject.m0()) {
            demoRunningBehaviorSubject.e(false);
        }
    }

    @Override
    public final void onAttach(final Bundle savedState) {
        super.onAttach(savedState);
        fw3.a(eventSource.observe(3)).S(new mo(this, 8));

        this.mapView.setListener(f50.e);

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

        k03<Boolean> isRunning = demoRunningBehaviorSubject.I().q();
        k03 events = fw3.a(eventSource.observe(3));
        jj0 eventMapper = jj0.g;
        isRunning.b0(events.a0(eventMapper).N()).X(h04.c()).S(new bp(marker1, 7));

        k03 speedDemoObservable = k03.f(multiplierEnumBehaviorSubject.I().q(), demoRunningBehaviorSubject.I().q(), ew.o);
        k03 boundSpeedDemo = (k03) ((fx3) bindToLifecycle()).d(speedDemoObservable);
        k03.c speedTransformer = deliverToView();
        ((k03) ((BasePresenter.ViewTransformer) speedTransformer).d(boundSpeedDemo)).S(withView(bb1.o));

        multiplierEnumBehaviorSubject.J().q().X(h04.c()).S(new ao(this, 7));

        k03<Boolean> runningAfter = demoRunningBehaviorSubject.J().q();
        mw4 runningPredicate = new mw4(this, 14);
        k03 afterFiltered = k03.h0(new g43<>(runningAfter, runningPredicate));
        ((k03) ((gx3) ix3.f(null)).d(afterFiltered)).b0(fw3.a(eventSource.observe(3)).a0(eventMapper).N()).X(h04.c()).R();

        k03 locationAndRunning = k03.f(fw3.a(locationProvider.getItems()).I(), demoRunningBehaviorSubject.I(), n5.s);
        bb1 defaultFunction = ix3.a;
        o8 filter = o8.t;
        k03 locations = locationAndRunning.w(filter).D(sk.q).w(o5.s).q().D(new gw(this, 9)).w(filter);
        ((k03) ((gx3) ix3.f(null)).d(locations)).X(h04.c()).S(new jp(this, 4));

        k03<Integer> rawIndexes = indexSubject.J().q();
        k03 boundIndexes = (k03) ((fx3) bindToLifecycle()).d(rawIndexes);
        k03.c indexTransformer = deliverToView();
        ((k03) ((BasePresenter.ViewTransformer) indexTransformer).d(boundIndexes)).S(withView(my3.p));

        subscribeToViewport();
    }

    @Override
    public final void onDetach() {
        // The demo is stopped before super.onDetach. Every marker then gets true for all three
        // avoidance flags and motorways false, whatever onAttach set by name.
        demoRunningBehaviorSubject.e(false);
        for (final RouteOptions2 m : routeSession.getMarkers()) {
            m.setAvoidances(true, true, true);
            m.setMotorways(false);
        }
        super.onDetach();
    }

    public final void subscribeToViewport() {
        k03<Rect> firstViewport = viewportSubject.H(viewScheduler).Z(1);
        ((k03) new au2(this).d(firstViewport)).S(new zq(this, 6));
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
