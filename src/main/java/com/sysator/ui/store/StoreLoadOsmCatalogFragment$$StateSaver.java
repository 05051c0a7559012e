/*
 * Saves and restores StoreLoadOsmCatalogFragment's categoryLoaded relay under the key
 * "categoryLoaded". The static block registers a RelayBundler under that same key; HELPER holds
 * the BUNDLERS map itself, so the entry added after HELPER's construction is still seen by
 * getWithBundler and putWithBundler.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.BehaviorRelay;
import ndrive.RelayBundler;

public class StoreLoadOsmCatalogFragment$$StateSaver<T extends StoreLoadOsmCatalogFragment>
extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.store.StoreLoadOsmCatalogFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle source) {
        target.categoryLoaded = (BehaviorRelay)HELPER.getWithBundler(source, "categoryLoaded");
    }

    @Override
    public void save(T target, Bundle destination) {
        HELPER.putWithBundler(destination, "categoryLoaded", target.categoryLoaded);
    }

    static {
        BUNDLERS.put("categoryLoaded", new RelayBundler());
    }
}
