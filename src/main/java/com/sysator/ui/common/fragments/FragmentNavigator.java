/*
 * Declares the navigation contract for a stack of BaseFragments in one container, set by
 * setContainerId. Fragments can be pushed or shown with a TransitionMode, popped, or removed, and
 * looked up by tag, position or class. Transitions are returned as FragmentTransition.Transition
 * objects that callers can combine and execute. The pending methods let a transition be committed
 * or cancelled. Resumable listeners and a Callback give item-selection and dismiss notifications.
 */
package com.sysator.ui.common.fragments;

import android.os.Bundle;

import com.sysator.oimapas.R;

import java.util.List;

public interface FragmentNavigator {

    void setContainerId(int containerId);

    void addResumedListener(Resumable listener);
    void removeResumedListener(Resumable listener);

    void attachFragment(Callback callback);

    Integer getPositionByTag(String tag);

    String getTagOf(BaseFragment fragment);

    boolean hasBackStack();

    BaseFragment getTopFragment();

    void executeTransition(FragmentTransition.Transition kind);

    <T extends BaseFragment> T findFragmentOfType(Class<T> fragmentClass);

    <T extends BaseFragment> T getFragmentOfType(Class<T> fragment);

    BaseFragment getCurrentFragment();

    /** getCurrentFragment under the name the subscription screen (ActionDispatcher's default kind) reads it by. */
    default BaseFragment getCurrent() {
        return getCurrentFragment();
    }

    /** findFragmentOfType under the name the subscription screen looks its view up by. */
    default <T extends BaseFragment> T findFragment(Class<T> fragmentClass) {
        return findFragmentOfType(fragmentClass);
    }

    /** Brings the given fragment to the front: the screens above it are dismissed. */
    default void show(BaseFragment fragment) {
        popTo(getPositionByTag(getTagOf(fragment)), false);
    }

    String getTagAt(int position);

    BaseFragment peekFragment();

    /**
     * Returns the transition it creates, so callers can inspect it or pass it to
     * combineTransitions.
     */
    FragmentTransition.Transition pushFragment(Class<? extends BaseFragment> fragment, Bundle bundle, TransitionMode mode, TransitionAnimations transition);

    FragmentTransition.Transition getCurrentTransition();

    boolean isReady();

    boolean containsFragment(BaseFragment fragment);

    void goBack();

    void removeFragment(BaseFragment fragment);

    void popAll();

    FragmentTransition.Transition createTransition(Class<? extends BaseFragment> fragment);

    FragmentTransition.Transition createTransitionWithMode(Class fragment, TransitionMode mode);

    void showFragment(Class<? extends BaseFragment> fragment, Bundle bundle);

    void navigateTo(Class<? extends BaseFragment> fragment, Bundle bundle, TransitionMode mode);

    void bringToFront(Class<? extends BaseFragment> fragment);

    /**
     * inclusive decides whether the fragment matching the tag or position is popped along with
     * those above it.
     */
    void popBackStackTo(String tag, boolean inclusive);

    void removeByTag(String tag);

    void popTo(int position, boolean inclusive);

    void executeTransitionList(List<FragmentTransition.Transition> transitions, int position);

    BaseFragment findFragmentByTag(String tag);

    FragmentTransition.Transition executeTransitions(FragmentTransition.Transition... transitions);

    boolean isBusy();

    void onContainerResumed();

    void saveState();

    boolean onBackPressed();

    /** getPositionByTag under the name the store screen reads its stack position by. */
    default Integer positionOf(String tag) {
        return getPositionByTag(tag);
    }

    /** A new instance of the fragment class, not yet on the stack: it can be handed state (deferOrRestoreState) before push. */
    default <T extends BaseFragment> T create(Class<T> fragment) {
        try {
            return fragment.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Shows an instance made by create on top of the stack. */
    default void push(BaseFragment fragment) {
        FragmentTransition.ShowTransition show = new FragmentTransition.ShowTransition(fragment.getClass(), null, TransitionMode.ON_TOP, true);
        show.instance = fragment;
        executeTransition(show);
    }

    /** navigateTo under the name the deep-link actions open screens by. */
    default void push(Class<? extends BaseFragment> fragment, Bundle bundle, TransitionMode mode) {
        navigateTo(fragment, bundle, mode);
    }

    /** Callers' name for containsFragment: whether fragment stands at the stack's current level. */
    default boolean canNavigate(BaseFragment fragment) {
        return containsFragment(fragment);
    }

    /** Whether the given fragment is the top of the stack (AutomotiveNavigationFragment). */
    default boolean isOnTop(BaseFragment fragment) {
        return getTopFragment() == fragment;
    }

    /** Dismisses every fragment above the given one, which stays (AutomotiveNavigationFragment). */
    default void dismissChildren(BaseFragment fragment) {
        popBackStackTo(getTagOf(fragment), false);
    }

    /** Callers' name for popTo(level, false): dismisses every fragment above the given level. */
    default void popToLevel(int level) {
        popTo(level, false);
    }

    /** Callers' name for popBackStackTo: the second argument is the transition's needsCheck. */
    default void close(String tag, boolean needsCheck) {
        popBackStackTo(tag, needsCheck);
    }

    /**
     * The route planner's name for closing itself once a stop removal is confirmed: pops to the level
     * below the tagged fragment, so it goes with the dialog still above it (the result arrives before
     * the dialog is dismissed, when popBackStackTo's top-only dismissal would miss it). The second
     * argument is the transition's needsCheck.
     */
    default void setVisible(String tag, boolean needsCheck) {
        popTo(getPositionByTag(tag) - 1, needsCheck);
    }

    /** Callers' name for executeTransition. */
    default void transit(FragmentTransition.Transition transition) {
        executeTransition(transition);
    }

    /** Callers' name for executeTransition (NavigationFragment, AutomotiveNavigationFragment). */
    default void applyTransition(FragmentTransition.Transition transition) {
        executeTransition(transition);
    }

    /** showFragment under the name the deep-link actions open a dialog fragment by (on top, as BaseFragment.showDialog). */
    default void showDialog(Class<? extends BaseFragment> dialog, Bundle args) {
        showFragment(dialog, args);
    }

    /** The fragment at the bottom of the stack (level 1, as peekFragment reads it), which the deep-link actions start picking from. */
    default BaseFragment getRootFragment() {
        return findFragmentByTag(getTagAt(1));
    }

    /** Back to the map: dismisses every fragment above the bottom one (level 1). */
    default void showMap() {
        popTo(1, false);
    }

    /**
     * Only needs to report whether it is resumed, so any object can register through
     * addResumedListener.
     */
    interface Resumable {
        boolean isResumed();
    }

    /**
     * Has no methods and only tags a type.
     */
    interface Marker {
    }

    interface Callback {
        void onItemSelected(int position);
        void onDismiss();
    }

    /**
     * ON_TOP stacks the new fragment, and REPLACE swaps it in. The two DISMISS values differ by
     * whether the bottom fragment is kept.
     */
    enum TransitionMode {
        ON_TOP,
        REPLACE,
        DISMISS_ALL_BUT_BOTTOM,
        DISMISS_EVERY_FRAGMENT
    }

    /**
     * Mutable holder of animation resource ids. By default a pushed fragment slides in and slides
     * out when popped, while exit and pop-enter are 0, which means no animation resource.
     */
    final class TransitionAnimations {
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;

        public TransitionAnimations() {
            this.enterAnim = R.anim.slide_in;
            this.exitAnim = 0;
            this.popEnterAnim = 0;
            this.popExitAnim = R.anim.slide_out;
        }
    }
}
