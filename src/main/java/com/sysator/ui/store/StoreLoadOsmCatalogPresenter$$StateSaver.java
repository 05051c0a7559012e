/*
 * Saves and restores StoreLoadOsmCatalogPresenter's mapsCategorySubject through a RelayBundler
 * registered under the key "mapsCategorySubject". The presenter's onCreate skips the catalog
 * request whenever this relay holds Content, so what is restored here affects whether loading runs
 * again.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.BehaviorRelay;
import ndrive.RelayBundler;

public class StoreLoadOsmCatalogPresenter$$StateSaver<T extends StoreLoadOsmCatalogPresenter>
extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.store.StoreLoadOsmCatalogPresenter$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle source) {
        target.mapsCategorySubject = (BehaviorRelay)HELPER.getWithBundler(source, "mapsCategorySubject");
    }

    @Override
    public void save(T target, Bundle destination) {
        HELPER.putWithBundler(destination, "mapsCategorySubject", target.mapsCategorySubject);
    }

    static {
        BUNDLERS.put("mapsCategorySubject", new RelayBundler());
    }
}
