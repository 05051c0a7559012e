/*
 * Writes the fragment's userInteraction flag into the saved-state Bundle and reads it back, using
 * the same "userInteraction" key both ways.
 */
package com.sysator.ui.route_planner;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class RouteSimulationFragment$$StateSaver<T extends RouteSimulationFragment> extends Injector.Object<T> {
    /**
     * Stays empty because a boolean needs no custom bundler, unlike the presenter's subjects.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS =
        new HashMap<String, Bundler<?>>();

    private static final InjectionHelper HELPER =
        new InjectionHelper("com.sysator.ui.route_planner.RouteSimulationFragment$$StateSaver", BUNDLERS);

    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoolean(state, "userInteraction", target.userInteraction);
    }

    @Override
    public void restore(T target, Bundle state) {
        target.userInteraction = HELPER.getBoolean(state, "userInteraction");
    }
}
