/*
 * Writes and reads the four @State fields of AutomotiveNavigationFragment to and from a Bundle,
 * each under its own field name. The relay field goes through the RelayBundler registered for the
 * key "fullScreenSubject", while the boolean and floats use the helper's typed getters and
 * putters.
 */
package com.sysator.automotive.ui.navigation;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import ndrive.BehaviorRelay;
import ndrive.RelayBundler;

public class AutomotiveNavigationFragment$$StateSaver<T extends AutomotiveNavigationFragment>
		extends Injector.Object<T> {

	/**
	 * Filled once in the static block and handed to HELPER, so getWithBundler and putWithBundler
	 * find the RelayBundler by that same key.
	 */
	private static final java.util.HashMap<String, Bundler<?>> BUNDLERS = new java.util.HashMap<String, Bundler<?>>();
	private static final InjectionHelper HELPER = new InjectionHelper(
			"com.sysator.automotive.ui.navigation.AutomotiveNavigationFragment$$StateSaver",
			BUNDLERS);

	static {
		BUNDLERS.put("fullScreenSubject", new RelayBundler<Boolean>());
	}

	@Override
	public void restore(T target, Bundle state) {
		// Every key read here must match the key written by save.
		target.fullScreenSubject = (BehaviorRelay<Boolean>) HELPER
				.getWithBundler(state, "fullScreenSubject");
		target.gpsPopupShowing = HELPER.getBoolean(state, "gpsPopupShowing");
		target.navigationBottomBarPercentage = HELPER.getFloat(state,
				"navigationBottomBarPercentage");
		target.navigationTopComponentsPercentage = HELPER.getFloat(state,
				"navigationTopComponentsPercentage");
	}

	@Override
	public void save(T target, Bundle state) {
		HELPER.putWithBundler(state, "fullScreenSubject", target.fullScreenSubject);
		HELPER.putBoolean(state, "gpsPopupShowing", target.gpsPopupShowing);
		HELPER.putFloat(state, "navigationBottomBarPercentage",
				target.navigationBottomBarPercentage);
		HELPER.putFloat(state, "navigationTopComponentsPercentage",
				target.navigationTopComponentsPercentage);
	}
}
