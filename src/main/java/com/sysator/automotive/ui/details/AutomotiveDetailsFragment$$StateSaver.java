/*
 * Copies AutomotiveDetailsFragment's three @State fields into and out of a Bundle, each under a
 * key equal to its field name.
 */
package com.sysator.automotive.ui.details;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class AutomotiveDetailsFragment$$StateSaver<T extends AutomotiveDetailsFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.automotive.ui.details.AutomotiveDetailsFragment$$StateSaver", BUNDLERS);

    /**
     * Missing keys yield the helper's defaults; a key must match the one written in save.
     */
    @Override
    public void restore(T target, Bundle state) {
        target.detailsShown = HELPER.getBoolean(state, "detailsShown");
        target.detailsShownPercentage = HELPER.getFloat(state, "detailsShownPercentage");
        target.shouldFitToBox = HELPER.getBoolean(state, "shouldFitToBox");
    }

    /**
     * Writes the same three keys that restore reads.
     */
    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoolean(state, "detailsShown", target.detailsShown);
        HELPER.putFloat(state, "detailsShownPercentage", target.detailsShownPercentage);
        HELPER.putBoolean(state, "shouldFitToBox", target.shouldFitToBox);
    }
}
