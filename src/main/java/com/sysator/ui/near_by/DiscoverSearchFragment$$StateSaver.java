/*
 * Saves and restores DiscoverSearchFragment's query and isSearchBoxVisible in a Bundle under fixed
 * keys, and save and restore must use the same key strings. HELPER is built once, in the static
 * block, from this class's name and the BUNDLERS map, which the shown code never fills.
 */
package com.sysator.ui.near_by;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class DiscoverSearchFragment$$StateSaver<T extends DiscoverSearchFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER;

    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoolean(state, "isSearchBoxVisible", target.isSearchBoxVisible);
        HELPER.putString(state, "query", target.query);
    }

    @Override
    public void restore(T target, Bundle state) {
        target.isSearchBoxVisible = HELPER.getBoolean(state, "isSearchBoxVisible");
        target.query = HELPER.getString(state, "query");
    }

    static {
        HELPER = new InjectionHelper("com.sysator.ui.near_by.DiscoverSearchFragment$$StateSaver", BUNDLERS);
    }
}
