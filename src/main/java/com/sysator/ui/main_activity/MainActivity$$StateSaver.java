/*
 * Saves and restores MainActivity's @State flag hasRoute under the key "hasRoute", so the flag
 * survives recreation. StateSaver finds this class by its name and calls save and restore.
 */
package com.sysator.ui.main_activity;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class MainActivity$$StateSaver<T extends MainActivity> extends Injector.Object<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.main_activity.MainActivity$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        target.hasRoute = HELPER.getBoolean(state, "hasRoute");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoolean(state, "hasRoute", target.hasRoute);
    }
}
