/*
 * Saves and restores CompassPresenter's @State field popupDismissed in a Bundle under a fixed key,
 * using a helper named after this saver class.
 */
package com.sysator.ui.main;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class CompassPresenter$$StateSaver<T extends CompassPresenter> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    /**
     * The helper is keyed by this class's full name, and BUNDLERS stays empty because only a
     * primitive boolean is stored.
     */
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.main.CompassPresenter$$StateSaver", BUNDLERS);

    @java.lang.Override
    public void restore(T target, Bundle source) {
        // Reads the same "popupDismissed" key that save writes; the two names must stay the same.
        target.popupDismissed = HELPER.getBoolean(source, "popupDismissed");
    }

    /* (non-Javadoc)
     * @see com.evernote.android.state.Injector.Object#save(java.lang.Object, android.os.Bundle)
     */
    @java.lang.Override
    public void save(T target, Bundle destination) {
        // Called with the presenter's current value when its state is saved.
        HELPER.putBoolean(destination, "popupDismissed", target.popupDismissed);
    }
}
