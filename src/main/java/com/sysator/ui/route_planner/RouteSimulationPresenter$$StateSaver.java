/*
 * Saves the presenter's three @State subjects through RelayBundler instances that the static block
 * registers under each field's name. save and restore use those same names as Bundle keys, so
 * renaming a key in one place means renaming it in all three. restore assigns new objects to the
 * fields, and subscriptions made earlier would keep referring to the replaced ones, so it must run
 * before onAttach subscribes.
 */
package com.sysator.ui.route_planner;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.RelayBundler;

public class RouteSimulationPresenter$$StateSaver<T extends RouteSimulationPresenter> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS =
        new HashMap<String, Bundler<?>>();

    private static final InjectionHelper HELPER =
        new InjectionHelper("com.sysator.ui.route_planner.RouteSimulationPresenter$$StateSaver", BUNDLERS);

    static {
        // Each subject gets its own bundler, typed to the value the subject holds.
        BUNDLERS.put("demoRunningBehaviorSubject", new RelayBundler<Boolean>());
        BUNDLERS.put("indexSubject", new RelayBundler<Integer>());
        BUNDLERS.put("multiplierEnumBehaviorSubject", new RelayBundler<RouteSimulationPresenter.SimulationSpeed>());
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putWithBundler(state, "demoRunningBehaviorSubject", target.demoRunningBehaviorSubject);
        HELPER.putWithBundler(state, "indexSubject", target.indexSubject);
        HELPER.putWithBundler(state, "multiplierEnumBehaviorSubject", target.multiplierEnumBehaviorSubject);
    }

    @Override
    public void restore(T target, Bundle state) {
        target.demoRunningBehaviorSubject = HELPER.getWithBundler(state, "demoRunningBehaviorSubject");
        target.indexSubject = HELPER.getWithBundler(state, "indexSubject");
        target.multiplierEnumBehaviorSubject = HELPER.getWithBundler(state, "multiplierEnumBehaviorSubject");
    }
}
