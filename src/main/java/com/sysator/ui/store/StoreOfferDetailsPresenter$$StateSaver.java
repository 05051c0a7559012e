/*
 * Saves and restores the @State fields of StoreOfferDetailsPresenter: installationRequested and
 * offerId as plain values and offerSubject through a RelayBundler. autoInstall is not among them
 * and always comes from the constructor.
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
 * Saves and restores the state fields of {@link com.sysator.ui.store.StoreOfferDetailsPresenter}.
 *
 * @see android.os.Bundle
 * @see com.evernote.android.state.State
 */
public class StoreOfferDetailsPresenter$$StateSaver<T extends StoreOfferDetailsPresenter> extends Injector.Object<T> {

    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.store.StoreOfferDetailsPresenter$$StateSaver", BUNDLERS);

    static {
        // Only offerSubject needs a bundler; the boolean and the long use the helper's typed
        // calls.
        BUNDLERS.put("offerSubject", new RelayBundler<>());
    }

    @Override
    public void restore(T target, Bundle state) {
        target.installationRequested = HELPER.getBoolean(state, "installationRequested");
        target.offerId = HELPER.getLong(state, "offerId");
        // The restored relay replaces the one the constructor seeded, so the saved offer wins over
        // the constructor argument.
        target.offerSubject = (BehaviorRelay) HELPER.getWithBundler(state, "offerSubject");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putBoolean(state, "installationRequested", target.installationRequested);
        HELPER.putLong(state, "offerId", target.offerId);
        HELPER.putWithBundler(state, "offerSubject", target.offerSubject);
    }
}
