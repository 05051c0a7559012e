/*
 * Stores StartupErrorFragment's retrying flag in the state Bundle under the key "retrying" and
 * reads it back on restore. No custom bundlers are registered, because only a boolean is kept.
 */
package com.sysator.ui.startup;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class StartupErrorFragment$$StateSaver<T extends StartupErrorFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap();
    private static final InjectionHelper HELPER;

    @Override
    public void restore(T target, Bundle state) {
        // This key must match the one used in save, or the flag is lost on recreation.
        target.retrying = HELPER.getBoolean(state, "retrying");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoolean(state, "retrying", target.retrying);
    }

    static {
        HELPER = new InjectionHelper("com.sysator.ui.startup.StartupErrorFragment$$StateSaver", BUNDLERS);
    }
}
