/*
 * Saves and restores the map viewer's toolbarAnimPercentage in a Bundle under a key equal to the
 * field name. Save and restore must share that key, or the restored animation start would be lost
 * after recreation.
 */
package com.sysator.automotive.ui.main;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class AutomotiveMapViewerFragment$$StateSaver<T extends AutomotiveMapViewerFragment> extends Injector.Object<T> {
    private static final HashMap<java.lang.String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.automotive.ui.main.AutomotiveMapViewerFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        target.toolbarAnimPercentage = HELPER.getFloat(state, "toolbarAnimPercentage");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putFloat(state, "toolbarAnimPercentage", target.toolbarAnimPercentage);
    }

}
