/*
 * Copies the presenter's five @State fields into a Bundle and back. Four of them are stored as
 * Serializable under their field names. currentLocator goes through a RelayBundler, registered in
 * the static block under the same key. save and restore must use identical keys, so renaming a
 * field means changing both methods.
 */
package com.sysator.ui.settings;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.ArrayList;
import java.util.HashMap;

import ndrive.CameraAttributes;
import ndrive.CameraMode;
import ndrive.LocatorItem;
import ndrive.RelayBundler;
import ndrive.BehaviorRelay;

public class LocatorsPreviewPresenter$$StateSaver<T extends LocatorsPreviewPresenter>
		extends Injector.Object<T> {

	private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

	private static final InjectionHelper HELPER =
			new InjectionHelper("com.sysator.ui.settings.LocatorsPreviewPresenter$$StateSaver",
					BUNDLERS);

	static {
		// Registered in static initialisation, before any save or restore can run, because the
		// helper looks up bundlers by key.
		BUNDLERS.put("currentLocator", new RelayBundler<>());
	}

	@Override
	public void restore(T target, Bundle state) {
		// Restore overwrites all five fields, including the originals, so the values set in the
		// presenter's constructor are replaced by the saved ones.
		target.currentLocator = (BehaviorRelay<LocatorItem>) HELPER.getWithBundler(state,
				"currentLocator");
		target.locators = (ArrayList<LocatorItem>) HELPER.getSerializable(state, "locators");
		target.originalCameraAttributes = (CameraAttributes) HELPER.getSerializable(state, "originalCameraAttributes");
		target.originalCameraMode = (CameraMode) HELPER.getSerializable(state, "originalCameraMode");
		target.originalLocator = (LocatorItem) HELPER.getSerializable(state, "originalLocator");
	}

	@Override
	public void save(T target, Bundle state) {
		HELPER.putWithBundler(state, "currentLocator", target.currentLocator);
		HELPER.putSerializable(state, "locators", target.locators);
		HELPER.putSerializable(state, "originalCameraAttributes", target.originalCameraAttributes);
		HELPER.putSerializable(state, "originalCameraMode", target.originalCameraMode);
		HELPER.putSerializable(state, "originalLocator", target.originalLocator);
	}

}
