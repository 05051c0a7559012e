/*
 * Saves DetailsPresenter's two relay fields into a Bundle under their field names, and restores
 * them, each through a RelayBundler registered in a static map.
 */
package com.sysator.ui.details;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.BehaviorRelay;
import ndrive.RelayBundler;

public class DetailsPresenter$$StateSaver<T extends DetailsPresenter> extends Injector.Object<T> {
	private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
	private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.details.DetailsPresenter$$StateSaver", BUNDLERS);
	static {
		BUNDLERS.put( "detailsStateSubject", new RelayBundler<>() );
		BUNDLERS.put( "favouriteSubject", new RelayBundler<>() );
	}

	/**
	 * Restore assigns new relay instances to the fields, so it has to run before onCreate
	 * subscribes to them.
	 */
	@Override
	public void restore(T target, Bundle state) {
		target.detailsStateSubject = (BehaviorRelay) HELPER.getWithBundler(state,"detailsStateSubject");
		target.favouriteSubject = (BehaviorRelay) HELPER.getWithBundler(state,"favouriteSubject");
	}

	@Override
	public void save(T target, Bundle state) {
		HELPER.putWithBundler(state, "detailsStateSubject", target.detailsStateSubject);
		HELPER.putWithBundler(state, "favouriteSubject", target.favouriteSubject);
	}
}
