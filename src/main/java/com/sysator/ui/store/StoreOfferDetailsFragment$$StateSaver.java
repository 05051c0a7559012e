/*
 * Saves and restores the one @State field of StoreOfferDetailsFragment, readMoreLessExpanded,
 * through a RelayBundler registered under the field's own name.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.RelayBundler;
import ndrive.BehaviorRelay;

/**
 * Saves and restores the state fields of {@link com.sysator.ui.store.StoreOfferDetailsFragment}.
 *
 * @see android.os.Bundle
 * @see com.evernote.android.state.State
 */
public class StoreOfferDetailsFragment$$StateSaver<T extends StoreOfferDetailsFragment> extends Injector.Object<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.store.StoreOfferDetailsFragment$$StateSaver", BUNDLERS);

    static {
        // The bundler is looked up by this key, so it must equal the key used in save and restore.
        BUNDLERS.put("readMoreLessExpanded", new RelayBundler<>());
    }

    @Override
    public void restore(T target, Bundle state) {
        // Restore assigns a new relay to the field, so the instance created by the field
        // initializer is discarded.
        target.readMoreLessExpanded = (BehaviorRelay) HELPER.getWithBundler(state, "readMoreLessExpanded");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putWithBundler(state, "readMoreLessExpanded", target.readMoreLessExpanded);
    }
}
