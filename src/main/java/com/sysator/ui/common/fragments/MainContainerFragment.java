/*
 * Holds the main fragment stack in its child fragment manager and ties its lifecycle to the
 * navigator. onCreate reattaches restored stack fragments and then registers as host, onResume
 * lets queued transitions run, and onDestroy unregisters. The restoring flag is set by the
 * navigator's popAll while this instance is being replaced.
 */
package com.sysator.ui.common.fragments;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.sysator.oimapas.R;

import java.util.Objects;

import ndrive.AppLog;
import ndrive.Logger2;

/**
 * Hosts all the main fragments in a single child {@link FragmentManager}.
 */
public class MainContainerFragment extends BaseFragment implements FragmentNavigator.Resumable {

	public static final Logger2 LOG;

	/**
	 * While true, the navigator's isEmpty2 is false so new transitions are queued;
	 * isInsideTabbedContainer also reports it.
	 */
	public boolean restoring = false;

	static {
		AppLog.Builder builder = AppLog.tagFor(MainContainerFragment.class);
		builder.enabled = false;
		LOG = builder.build();
	}


	@Override
	public final void lockDrawer() {
		// nothing to lock
	}

	@Override
	public final boolean isInsideTabbedContainer() {
		return restoring;
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Objects.requireNonNull(LOG);
	}

	/** Re-attaches restored child fragments that are not attached yet. */
	@Override
	public final void onCreate(Bundle state) {
		super.onCreate(state);
		FragmentManager manager = getChildFragmentManager();
		int count = manager.getBackStackEntryCount();
		// A nonzero L() right after super.onCreate means the child stack was restored, and levels
		// 1 to count are then looked up by navigator.getTagAt tags.
		if (count > 0) { // state has been restored
			int pops = 0;
			FragmentTransaction transaction = manager.beginTransaction();
			for (int i = 1; i <= count; i++) {
				Fragment fragment = manager.findFragmentByTag(fragmentStack.getTagAt(i));
				if (fragment instanceof BaseFragment && !((BaseFragment) fragment).attached) {
					Objects.requireNonNull(LOG);
					transaction.attach(fragment); // attach operation
					pops++;
				} else {
					Objects.requireNonNull(LOG);
				}
			}
			// The transaction is committed only when at least one fragment needed attaching.
			if (pops > 0) {
				transaction.commitNow();
			}
		}
		// registers this container with the navigator
		fragmentStack.addResumedListener(this);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		super.onCreateView(inflater, container, state);
		final View rootView = inflater.inflate(R.layout.main_fragment, container, false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	/** Unregisters this container from the navigator. */
	@Override
	public final void onDestroy() {
		// Unregisters before super.onDestroy, so the navigator drops this host first.
		fragmentStack.removeResumedListener(this);
		super.onDestroy();
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Runs after super.onResume, giving the navigator a chance to start one queued transition
		// on every resume.
		fragmentStack.onContainerResumed();
	}

	public final Activity getHostActivity() {
		return super.getActivity();
	}

}
