/*
 * Queues and runs fragment transitions for one MainContainerFragment host and tracks the stack
 * level they move toward. executeTransition runs a transition at once when isEmpty2 allows it and
 * otherwise appends it to a first-in, first-out queue. That queue is drained one transition at a
 * time, from onContainerResumed and from a(). a() finishes a pending move once the child manager's
 * level equals targetLevel. The busy, pendingLevel, pendingRefresh and targetLevel fields are
 * public state shared with the transitions, which receive this navigator through apply. Fragments
 * are addressed by slash-joined tag paths whose first segment is "T" followed by a level number.
 */
package com.sysator.ui.common.fragments;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sysator.app.Application;
import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import ndrive.AppLog;
import ndrive.BehaviorRelay;
import ndrive.Logger2;
import ndrive.Strings;

/**
 * Works like a delegate for handling to {@link BaseFragment} transitions.
 */
public final class NestedFragmentNavigator implements FragmentNavigator, FragmentNavigator.Marker, FragmentManager.OnBackStackChangedListener {

	public static final Logger2 LOG;

	/**
	 * Container the navigator works on; getChildManager and every cast to MainContainerFragment go
	 * through it, so they need it non-null.
	 */
	public FragmentNavigator.Resumable host;
	/** Each object is a transition scheduled to execute in the future. */
	public final LinkedList<FragmentTransition.Transition> transitionQueue = new LinkedList<>();
	/** Each object is a listener for level transitions. */
	public final HashSet<FragmentNavigator.Callback> listeners = new HashSet<>();
	/** {@code true} whenever the stack is currently changing levels. */
	public boolean busy = false;
	/** Pending level to be updated on next navigation event. */
	public int pendingLevel = -1;
	/** {@code true} when the target layer should be refreshed on resume. */
	public boolean pendingRefresh = false;
	/** Points to the level that matches the current visible fragment. */
	public int targetLevel = 0;
	public final BehaviorRelay<Boolean> idleState = BehaviorRelay.createDefault(Boolean.FALSE, true);

	static {
		AppLog.Builder builder = AppLog.tagFor(FragmentNavigator.class);
		builder.enabled = false;
		LOG = builder.build();
	}


	@Override
	public void addResumedListener(FragmentNavigator.Resumable listener) {
		// The most recently registered container becomes host, and the cast means only
		// MainContainerFragment listeners are accepted.
		host = listener;
		FragmentManager manager = ((MainContainerFragment) listener).getChildFragmentManager();
		// Adds this navigator to the child manager's l list, creating the list when absent;
		// removeResumedListener takes it out again.
		manager.addOnBackStackChangedListener(this);
		updateIdle();
	}

	@Override
	public String getTagOf(BaseFragment fragment) {
		// Builds a slash-joined path from the root-level ancestor down; for example, root tag T2
		// with child tag map gives T2/map. The result is null when a non-root fragment's parent is
		// not a BaseFragment.
		if (fragment.isRootLevel()) {
			return fragment.getTag();
		} else if (fragment.getParentFragment() instanceof BaseFragment) {
			BaseFragment parent = (BaseFragment) fragment.getParentFragment();
			return getTagOf(parent) + "/" + fragment.getTag();
		}
		return null;
	}

	@Override
	public BaseFragment getTopFragment() {
		FragmentManager manager = getChildManager();
		// Looks up the tag for the level that L() returns; the result is null when no fragment
		// carries that tag.
		return (BaseFragment) manager.findFragmentByTag(getTagAt(manager.getBackStackEntryCount()));
	}

	/** Returns the fragment of given {@code tag}, if any. */
	@Override
	public BaseFragment findFragmentByTag(String tag) {
		if (tag == null) {
			return null;
		}
		Fragment parent = null;
		// Walks the path one segment at a time, looking each segment up in the previous fragment's
		// child manager; for T2/map it finds T2 here, then map inside it.
		for (String name : tag.split("/")) {
			if (parent == null) {
				parent = getChildManager().findFragmentByTag(name);
			} else {
				parent = parent.getChildFragmentManager().findFragmentByTag(name);
			}
			if (parent == null) {
				return null;
			}
		}
		return (BaseFragment) parent;
	}

	@Override
	public void removeFragment(BaseFragment fragment) {
		// The position comes from the first segment of the fragment's tag path, and include is
		// passed as true.
		Integer position = getPositionByTag(getTagOf(fragment));
		if (position == null) {
			return;
		}
		boolean dismiss = true;
		popTo(position, dismiss);
	}

	@Override
	public void executeTransition(FragmentTransition.Transition transition) {
		if (transition == null) {
			return;
		}
		// Runs at once only when not busy, the host is resumed and not restoring, and the queue is
		// empty, so a new transition never overtakes queued ones.
		if (isReady()) {
			LOG.debug("running %s", transition);
			transition.apply(this);
		} else {
			enqueue(transition);
		}
	}

	/** Replaces the container with a new instance carrying over its saved state. */
	@Override
	public void popAll() {
		try {
			LOG.verbose("execOnConfigurationChanged");
			MainContainerFragment container = (MainContainerFragment) host;
			// restoring stops a second replacement while one is under way, and it also makes
			// isEmpty2 false, so transitions are queued meanwhile.
			if (container.restoring) {
				Objects.requireNonNull(MainContainerFragment.LOG);
			} else {
				Objects.requireNonNull(MainContainerFragment.LOG);
				container.restoring = true;
				// The new container starts with restoring false and the same arguments, and its
				// own onCreate registers it as host.
				Fragment fragment = new MainContainerFragment();
				fragment.setArguments(container.getArguments());
				FragmentManager fragmentManager = container.getFragmentManager();
				// If the container is not in the manager, the manager state is dumped to the log and
				// IllegalStateException is thrown, leaving restoring true.
				Fragment.SavedState state = fragmentManager.saveFragmentInstanceState(container);
				fragment.setInitialSavedState(state);
				FragmentManager replaceManager = container.getFragmentManager();
				androidx.fragment.app.FragmentTransaction transaction = replaceManager.beginTransaction();
				// Puts the new instance at R.id.main_fragment_container under the old container's
				// tag.
				transaction.replace(R.id.main_fragment_container, fragment, container.getTag());
				transaction.commit();
			}
			updateIdle();
		} catch (Throwable thrown) {
			// sneakyThrow rethrows the original Throwable unwrapped, including the
			// IllegalStateException above.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onContainerResumed() {
		LOG.debug("onContainerResumed");
		// Only one queued transition is started here; later ones are started from a() when the
		// move in progress reaches targetLevel.
		if (!busy && host != null && host.isResumed() && !transitionQueue.isEmpty()) {
			runNextQueued();
		}
		updateIdle();
	}

	/** Called by the child fragment manager whenever its back stack changes. */
	@Override
	public void onBackStackChanged() {
		Objects.requireNonNull(LOG);
		// Back stack changes are ignored unless busy is set.
		if (!busy) {
			return;
		}
		// Level is 0 when O() is empty and otherwise the value of L(); for example, a stack moving
		// from 3 to 2 with targetLevel 2 finishes its move here at 2.
		int level = 0;
		if (!getChildManager().getFragments().isEmpty()) {
			level = getChildManager().getBackStackEntryCount();
		}
		// pendingLevel is cleared as soon as the stack reaches it, even when targetLevel is not
		// reached yet.
		if (pendingLevel == level) {
			pendingLevel = -1;
		}
		if (level != targetLevel) { // wait until target level is achieved
			return;
		}
		// we reached the final level
		busy = false;
		pendingLevel = -1;
		Objects.requireNonNull(Application.instance);
		BaseFragment top = getTopFragment();
		if (top != null) {
			// The activity orientation follows the new top fragment and is set only when it
			// differs.
			int orientation = top.getScreenOrientation();
			if (orientation != ((MainContainerFragment) host).getHostActivity().getRequestedOrientation()) {
				((MainContainerFragment) host).getHostActivity().setRequestedOrientation(orientation);
			}
		}
		// pendingRefresh is read and cleared before the resumed check, so a refresh skipped below
		// is not retried later.
		boolean refresh = pendingRefresh;
		pendingRefresh = false;
		for (FragmentNavigator.Callback callback : listeners) {
			callback.onDismiss();
		}
		updateIdle();
		if (!host.isResumed()) { // not resumed: skip refresh and leave queued transitions for the next resume
			return;
		}
		if (refresh) {
			BaseFragment current = getTopFragment();
			if (current != null) {
				current.refreshOnResume();
			}
		}
		// Starting the next queued transition last keeps the queue moving one transition per
		// finished move.
		if (!transitionQueue.isEmpty()) {
			runNextQueued();
		}
	}

	@Override
	public void saveState() {
		// saveState and goBack both request a dismiss to level 1 and differ only in include.
		popTo(1, false);
	}

	@Override
	public void goBack() {
		popTo(1, true);
	}

	@Override
	public void navigateTo(Class<? extends BaseFragment> cls, Bundle args, FragmentNavigator.TransitionMode mode) {
		executeTransition(new FragmentTransition.ShowTransition(cls, args, mode, true));
	}

	@Override
	public boolean hasBackStack() {
		// True while pendingLevel holds a level rather than -1, the value that a() and the field
		// default use for none.
		return pendingLevel >= 0;
	}

	@Override
	public void popTo(int position, boolean include) {
		executeTransition(new FragmentTransition.DismissToLevelTransition(position, include));
	}

	@Override
	public void showFragment(Class<? extends BaseFragment> cls, Bundle args) {
		navigateTo(cls, args, FragmentNavigator.TransitionMode.ON_TOP);
	}

	@Override
	public void setContainerId(int id) {
		popTo(id, true);
	}

	@Override
	public void bringToFront(Class<? extends BaseFragment> cls) {
		showFragment(cls, null);
	}

	/**
	 * These factory methods only build transitions; nothing runs until one is passed to
	 * executeTransition.
	 */
	@Override
	public FragmentTransition.Transition createTransitionWithMode(Class cls, FragmentNavigator.TransitionMode mode) {
		// args == null, addsToBackStack == true
		return new FragmentTransition.ShowTransition(cls, null, mode, true);
	}

	@Override
	public FragmentTransition.Transition pushFragment(Class<? extends BaseFragment> cls, Bundle args,
									   FragmentNavigator.TransitionMode mode,
									   FragmentNavigator.TransitionAnimations animations) {
		return new FragmentTransition.ShowTransition(cls, args, mode, animations);
	}

	@Override
	public FragmentTransition.Transition createTransition(Class<? extends BaseFragment> cls) {
		return createTransitionWithMode(cls, FragmentNavigator.TransitionMode.ON_TOP);
	}

	@Override
	public void popBackStackTo(String tag, boolean include) {
		executeTransition(new FragmentTransition.DismissTopTransition(tag, include));
	}

	@Override
	public void removeByTag(String tag) {
		popBackStackTo(tag, true);
	}

	@Override
	public void executeTransitionList(List<FragmentTransition.Transition> transitions, int position) {
		executeTransition(new FragmentTransition.DismissAndMoreTransition(transitions, position));
	}

	@Override
	public FragmentTransition.Transition executeTransitions(FragmentTransition.Transition... transitions) {
		// Wraps the array as a fixed-size list and uses position 1.
		return new FragmentTransition.DismissAndMoreTransition(Arrays.asList(transitions), 1);
	}

	@Override
	public FragmentTransition.Transition getCurrentTransition() {
		return new FragmentTransition.DismissToLevelTransition(1, true);
	}

	@Override
	public void attachFragment(FragmentNavigator.Callback callback) {
		// Adds are synchronized on listeners; since it is a HashSet, adding the same callback
		// twice keeps one entry.
		synchronized (listeners) {
			listeners.add(callback);
		}
	}

	@Override
	public boolean containsFragment(BaseFragment fragment) {
		Integer target = getPositionByTag(getTagOf(fragment));
		// True only when the position parsed from the tag path equals targetLevel; T2/map with
		// targetLevel 2 gives true, and a tag not starting with T gives false.
		return target != null && target == targetLevel;
	}

	/** Handles a back press; returns {@code false} when the single remaining fragment may be left. */
	@Override
	public boolean onBackPressed() {
		// The press is consumed (true) whenever transitions cannot run at once, or when L() is 0.
		if (isReady() && getChildManager().getBackStackEntryCount() != 0) {
			BaseFragment top = getTopFragment();
			if (top != null) {
				// With one level left, the press is consumed only when the top fragment cannot be
				// dismissed.
				if (getChildManager().getBackStackEntryCount() == 1) {
					return !top.closeDrawerIfOpen();
				}
				// Deeper levels always consume the press, and the top fragment is asked to dismiss
				// only when it allows it.
				if (top.closeDrawerIfOpen()) {
					top.requestDismiss();
				}
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * Returns the topmost fragment of the given type in the stack, if any.
	 *
	 * @param <T> type of the expected fragment
	 */
	@Override
	public <T extends BaseFragment> T getFragmentOfType(Class<T> cls) {
		FragmentManager manager = getChildManager();
		// Scans from the top level down, so the nearest match wins; with types A, B, A at levels 1
		// to 3, asking for A returns level 3.
		for (int level = manager.getBackStackEntryCount(); level > 0; level--) {
			String name = getTagAt(level);
			BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(name);
			T instance = null;
			if (cls.isAssignableFrom(fragment.getClass())) {
				instance = cls.cast(fragment);
			}
			if (instance != null) {
				return instance;
			}
		}
		return null;
	}

	/**
	 * Returns the lowest fragment of the given type in the stack, if any.
	 *
	 * @param <T> type of the expected fragment
	 */
	@Override
	public <T extends BaseFragment> T findFragmentOfType(Class<T> cls) {
		FragmentManager fragmentManager = getChildManager();
		// Scans upward from level 1, so the same A, B, A stack returns level 1.
		for (int i = 1; i <= fragmentManager.getBackStackEntryCount(); i++) {
			String tag = getTagAt(i);
			BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(tag);
			T requested = null;
			if (cls.isAssignableFrom(fragment.getClass())) {
				requested = cls.cast(fragment);
			}
			if (requested != null) {
				return requested;
			}
		}
		return null;
	}

	/** @see com.sysator.ui.common.fragments.FragmentNavigator#getCurrentFragment() */
	@Override
	public BaseFragment getCurrentFragment() {
		// Goes through getFragmentAtLevel, so lifecycle listeners at the top are skipped.
		return getFragmentAtLevel(getChildManager().getBackStackEntryCount());
	}

	/** @see com.sysator.ui.common.fragments.FragmentNavigator#peekFragment() */
	@Override
	public BaseFragment peekFragment() {
		// Returns the fragment at level 1, not the top one.
		return (BaseFragment) getChildManager().findFragmentByTag(getTagAt(1));
	}

	/** Returns {@code true} when a transition can run right away instead of being queued. */
	@Override
	public boolean isReady() {
		return !busy && (host != null) && host.isResumed()
				&& !((MainContainerFragment) host).restoring && transitionQueue.isEmpty();
	}

	/** Returns {@code true} while the stack is changing levels. */
	@Override
	public boolean isBusy() {
		return busy;
	}

	/** @see com.sysator.ui.common.fragments.FragmentNavigator#removeResumedListener(FragmentNavigator.Resumable) */
	@Override
	public void removeResumedListener(FragmentNavigator.Resumable listener) {
		FragmentManager manager = ((MainContainerFragment) listener).getChildFragmentManager();
		manager.removeOnBackStackChangedListener(this);
		// host is cleared only when it is this listener, so a replacement container registered
		// earlier keeps its place.
		if (listener == host) {
			host = null;
		}
		updateIdle();
	}

	/** Returns the fragment at the given {@code level}. */
	public BaseFragment getFragmentAtLevel(int level) {
		if (level < 1) {
			return null;
		}
		BaseFragment fragment = (BaseFragment) getChildManager().findFragmentByTag(getTagAt(level));
		if (fragment == null) {
			return null;
		}
		if (BaseFragment.LifecycleListener.class.isAssignableFrom(fragment.getClass())) {
			// Recurses downward; if level 3 is a lifecycle listener and level 2 is not, level 2 is
			// returned, and reaching level 0 gives null.
			return getFragmentAtLevel(level - 1); // do not return lifecycle listeners
		}
		return fragment;
	}

	/** Returns the current child fragment manager. */
	public FragmentManager getChildManager() {
		return ((MainContainerFragment) host).getChildFragmentManager();
	}

	/** Updates the idle state according to the current busyness. */
	public void updateIdle() {
		// Needed after any change to busy, host, restoring or the queue, so that idleState
		// observers see the current value.
		idleState.accept(isReady());
	}

	/** Returns the position number within the stack of a fragment tagged by {@code tag}. */
	@Override
	public Integer getPositionByTag(String tag) {
		if (tag == null) {
			return null;
		}
		// Only tags starting with T carry a position.
		if (!"T".equals(tag.substring(0, 1))) {
			return null;
		}
		try {
			// Parses the digits between T and the first slash, or to the end: T3/map gives 3, T12
			// gives 12, and a bare T hits NumberFormatException and gives null.
			return tag.contains("/") ? Integer.valueOf(tag.substring(1, tag.indexOf("/")))
					: Integer.valueOf(tag.substring(1));
		} catch (NumberFormatException e) { // unexpected format
			return null;
		}
	}

	@Override
	public String getTagAt(int level) {
		// getPositionByTag only parses tags that start with T, so tags built here must keep that
		// prefix.
		return Strings.appendIndex("T", level);
	}

	/** Append a transition to the queue scheduling it to be executed asynchronously. */
	public void enqueue(FragmentTransition.Transition transition) {
		if (transition == null) {
			return;
		}
		// Added at the tail; runNextQueued polls from the head, so transitions run first-in,
		// first-out.
		transitionQueue.add(transition);
		LOG.verbose("enqueue %s", transition);
	}

	/** Runs next transition pending on the queue. */
	public void runNextQueued() {
		// poll returns null on an empty queue, making this a no-op then.
		FragmentTransition.Transition transition = transitionQueue.poll();
		if (transition != null) {
			LOG.verbose("running from queue %s", transition);
			transition.apply(this);
		}
	}

	/** Notify the {@code level} target. */
	public void notifyLevel(int level) {
		// idleState is updated before listeners receive the level through onItemSelected.
		updateIdle();
		for (FragmentNavigator.Callback callback : listeners) {
			callback.onItemSelected(level);
		}
	}

	/** Rethrows a checked throwable without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so the cast does nothing at runtime and the original Throwable propagates
		// unchanged; the RuntimeException return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}

}
