/*
 * Saves and restores StoreFragment's currentPromotionCardIndex as an int in a Bundle. Both methods
 * use the key "currentPromotionCardIndex", so a rename must change both; no bundler is registered
 * because the field is a plain int.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class StoreFragment$$StateSaver<T extends StoreFragment>
extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.store.StoreFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle source) {
        target.currentPromotionCardIndex = HELPER.getInt(source, "currentPromotionCardIndex");
    }

    @Override
    public void save(T target, Bundle destination) {
        HELPER.putInt(destination, "currentPromotionCardIndex", target.currentPromotionCardIndex);
    }
}
