/*
 * Saves and restores AutomotiveLanesFragment's lanesShownPercentage in a Bundle, under the key
 * "lanesShownPercentage", through the State library's InjectionHelper. This lets the lanes
 * show/hide progress survive the fragment being recreated.
 */
package com.sysator.automotive.ui.navigation;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class AutomotiveLanesFragment$$StateSaver<T extends AutomotiveLanesFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.automotive.ui.navigation.AutomotiveLanesFragment$$StateSaver", BUNDLERS);

    @Override // com.evernote.android.state.Injector.Object
    public void restore(T target, Bundle bundle) {
        // Must read the same key that save writes, or the restored percentage will not match the
        // saved one.
        target.lanesShownPercentage = HELPER.getFloat(bundle, "lanesShownPercentage");
    }

    @Override // com.evernote.android.state.Injector.Object
    public void save(T target, Bundle bundle) {
        HELPER.putFloat(bundle, "lanesShownPercentage", target.lanesShownPercentage);
    }
}
