/*
 * Saves selectedIndex into a Bundle as an int under its field name and reads it back on restore;
 * the bundler map stays empty because the only field is a plain int.
 */
package com.sysator.ui.settings;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class LocatorsSelectionListFragment$$StateSaver<T extends LocatorsSelectionListFragment>
		extends Injector.Object<T> {

	private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

	private static final InjectionHelper HELPER =
			new InjectionHelper("com.sysator.ui.settings.LocatorsSelectionListFragment$$StateSaver",
					BUNDLERS);

	@Override
	public void restore(T target, Bundle state) {
		target.selectedIndex = HELPER.getInt(state, "selectedIndex");
	}

	@Override
	public void save(T target, Bundle state) {
		HELPER.putInt(state, "selectedIndex", target.selectedIndex);
	}

}
