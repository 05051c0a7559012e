/*
 * Saves and restores the dashboard's two @State float fields in a Bundle. Each value is stored
 * under a key equal to its field name, and save and restore must use the same keys. Renaming a key
 * on one side only would read back 0-like defaults instead of the saved percentages.
 */
package com.sysator.automotive.ui.main;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class AutomotiveDashboardFragment$$StateSaver<T extends AutomotiveDashboardFragment> extends Injector.Object<T> {
    private static final HashMap<java.lang.String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.automotive.ui.main.AutomotiveDashboardFragment$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        target.buttonsComponentsPercentage = HELPER.getFloat(state, "buttonsComponentsPercentage");
        target.dashboardComponentsPercentage = HELPER.getFloat(state, "dashboardComponentsPercentage");
    }

    @Override
    public void save(T target, Bundle state) {
        HELPER.putFloat(state, "buttonsComponentsPercentage", target.buttonsComponentsPercentage);
        HELPER.putFloat(state, "dashboardComponentsPercentage", target.dashboardComponentsPercentage);
    }

}
