/*
 * Saves reportSent into the fragment's state Bundle and restores it from there, so a recreated
 * ReportsFragment knows a report was already sent.
 */
package com.sysator.ui.navigation;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class ReportsFragment$$StateSaver<T extends ReportsFragment> extends Injector.Object<T> {
	private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
	private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.navigation.ReportsFragment$$StateSaver", BUNDLERS);

	@Override
	public void restore(T target, Bundle state) {
		// The key must match the one in save, or the flag comes back as the helper's default.
		target.reportSent = HELPER.getBoolean(state, "reportSent");
	}

	@Override
	public void save(T target, Bundle state) {
		// Only reportSent is persisted; the bound views are rebuilt on each view creation.
		HELPER.putBoolean(state, "reportSent", target.reportSent);
	}
}
