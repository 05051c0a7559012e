/*
 * Saves and restores the fragment's two @State fields, query and isSearchBoxVisible, in a Bundle
 * under their own field names. restore overwrites both fields, so onViewCreated sees the saved
 * values only if restore has run before it. The BUNDLERS map is empty, and HELPER is created with
 * this class's name.
 */
package com.sysator.automotive.ui.nearby;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class AutomotiveCategorySearchFragment$$StateSaver<T extends AutomotiveCategorySearchFragment> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.automotive.ui.nearby.AutomotiveCategorySearchFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        target.isSearchBoxVisible = HELPER.getBoolean(state, "isSearchBoxVisible");
        target.query = HELPER.getString(state, "query");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoolean(state, "isSearchBoxVisible", target.isSearchBoxVisible);
        HELPER.putString(state, "query", target.query);
    }
}
