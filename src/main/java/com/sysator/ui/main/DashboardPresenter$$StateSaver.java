/*
 * Saves and restores DashboardPresenter's @State field dashboardComponentsPercentage as a float in
 * a Bundle under a fixed key.
 */
package com.sysator.ui.main;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class DashboardPresenter$$StateSaver<T extends DashboardPresenter> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
    /**
     * Named after this saver class; BUNDLERS stays empty because only a primitive float is stored.
     */
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.main.DashboardPresenter$$StateSaver", BUNDLERS);

    @java.lang.Override
    public void restore(T target, Bundle source) {
        // Reads the key that save writes; renaming one side alone would break restoring.
        target.dashboardComponentsPercentage = HELPER.getFloat(source, "dashboardComponentsPercentage");
    }

    /* (non-Javadoc)
     * @see com.evernote.android.state.Injector.Object#save(java.lang.Object, android.os.Bundle)
     */
    @java.lang.Override
    public void save(T target, Bundle destination) {
        // Writes the presenter's current value when its state is saved.
        HELPER.putFloat(destination, "dashboardComponentsPercentage", target.dashboardComponentsPercentage);
    }
}
