/*
 * Saves and restores the four @State fields of RoutePlannerFragment to and from a Bundle, keyed by
 * field name. Booleans go straight through InjectionHelper, while showingRoadbookProcessor goes
 * through the ResultBundler registered in BUNDLERS.
 */
package com.sysator.ui.route_planner;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.ResultBundler;
import ndrive.BehaviorSubject;

public class RoutePlannerFragment$$StateSaver<T extends RoutePlannerFragment> extends Injector.Object<T> {
        private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
        private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.route_planner.RoutePlannerFragment$$StateSaver", RoutePlannerFragment$$StateSaver.BUNDLERS);

        static {
            // Registered under the field's name so that getWithBundler and putWithBundler find it.
            RoutePlannerFragment$$StateSaver.BUNDLERS.put("showingRoadbookProcessor", new ResultBundler<>());
        }

        @Override
        public void restore(T target, Bundle source) {
            target.showingAvoids = HELPER.getBoolean(source, "showingAvoids");
            target.showingRoadbook = HELPER.getBoolean(source, "showingRoadbook");
            target.showingRoadbookProcessor = (BehaviorSubject)HELPER.getWithBundler(source, "showingRoadbookProcessor");
            target.touchingMap = HELPER.getBoolean(source, "touchingMap");
            return;
        }

        @Override
        public void save(T source, Bundle target) {
            // Keys must match the ones read in restore, or the value is lost on recreation.
            HELPER.putBoolean(target, "showingAvoids", source.showingAvoids);
            HELPER.putBoolean(target, "showingRoadbook", source.showingRoadbook);
            HELPER.putWithBundler(target, "showingRoadbookProcessor", source.showingRoadbookProcessor);
            HELPER.putBoolean(target, "touchingMap", source.touchingMap);
            return;
        }
}
