/*
 * The navigator's transitions, each a Parcelable that a FragmentNavigator applies to its stack:
 * Transition is their base, the others dismiss the top fragment, dismiss down to a level, queue
 * more transitions after a check, or show a new fragment.
 */
package com.sysator.ui.common.fragments;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sysator.oimapas.R;
import com.sysator.ui.startup.SplashFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ndrive.EnumLabels;

public final class FragmentTransition {

    private FragmentTransition() {
    }

    /**
     * Parcelable base for navigator transitions. It holds the needsCheck flag, which is written as one
     * byte and read back as true for any non-zero value. Subclasses implement apply.
     */
    public static abstract class Transition implements Parcelable {
        /**
         * Not final: DismissAndMoreTransition overwrites it on its children before queuing them.
         */
        public boolean needsCheck;

        public Transition(boolean checkSupport) {
            this.needsCheck = checkSupport;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (this.needsCheck ? 1 : 0));
        }

        public Transition(Parcel in) {
            this.needsCheck = in.readByte() != 0;
        }

        public abstract void apply(FragmentNavigator.Marker marker);
    }

    /**
     * Dismisses the top fragment only if its tag equals the one this transition was built with. A
     * request aimed at a fragment no longer on top does nothing but call runNextQueued. While
     * needsCheck is set, a top fragment that refuses is logged and skipped, and with count at most one
     * nothing is dismissed either. Otherwise the navigator is marked busy with target level count - 1,
     * and it records whether the top is a LifecycleListener. The code then calls A on the child
     * manager and dismisses the top fragment recursively.
     */
    public static class DismissTopTransition extends FragmentTransition.Transition {
        public static final Parcelable.Creator<FragmentTransition.DismissTopTransition> CREATOR = new Parcelable.Creator<FragmentTransition.DismissTopTransition>() {
            @Override
            public final FragmentTransition.DismissTopTransition createFromParcel(Parcel in) {
                return new FragmentTransition.DismissTopTransition(in);
            }

            @Override
            public final FragmentTransition.DismissTopTransition[] newArray(int size) {
                return new FragmentTransition.DismissTopTransition[size];
            }
        };
        public final String tag;

        public DismissTopTransition(String tag, boolean ck) {
            super(ck);
            this.tag = tag;
        }

        @Override
        public final void apply(FragmentNavigator.Marker mark) {


            NestedFragmentNavigator navigator = (NestedFragmentNavigator) mark;
            // TextUtils.equals also counts two null tags as a match, so a null-tagged transition can
            // dismiss a null-tagged top.
            BaseFragment top = navigator.getTopFragment();
            // only the top fragment carrying the expected tag is dismissed
            if (top != null && TextUtils.equals(top.getTag(), this.tag)) {
                if (this.needsCheck && !top.supportsTransition(this)) {
                    NestedFragmentNavigator.LOG.debug("dismissFragment not allowed");
                    navigator.runNextQueued();
                } else {
                    int count = navigator.getChildManager().getBackStackEntryCount();
                    // A last remaining fragment is never dismissed: count 1 or 0 only calls
                    // runNextQueued.
                    if (count <= 1) {
                        navigator.runNextQueued();
                    } else {
                        navigator.busy = true;
                        // For example, count 3 gives target level 2.
                        navigator.targetLevel = count - 1;
                        navigator.notifyLevel(navigator.targetLevel);
                        navigator.pendingRefresh = BaseFragment.LifecycleListener.class.isAssignableFrom(top.getClass());
                        FragmentManager fm = navigator.getChildManager();
                        fm.popBackStack();
                        top.dismissRecursively();
                    }
                }
            } else {
                navigator.runNextQueued();
            }

        }

        @Override
        public final String toString() {
            return EnumLabels.newBuilder("DismissTopTransition: tag:").append(this.tag).append(" ck:").append(this.needsCheck).toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (this.needsCheck ? 1 : 0));
            // writeString keeps a null tag null when it is read back.
            dest.writeString(this.tag);
        }

        public DismissTopTransition(Parcel in) {
            super(in);

            this.tag = in.readString();
        }
    }

    /**
     * Pops the navigator back to a given level, dismissing every fragment above it. It acts only when
     * count exceeds one, level is positive and count exceeds level. Otherwise, or when a fragment
     * above the level refuses while needsCheck is set, it only calls runNextQueued. When it acts, it
     * marks the navigator busy and records the target level and whether the top fragment is a
     * LifecycleListener. It then calls a0 with the level's tag and dismisses the top fragment and each
     * one between it and the level.
     */
    public static class DismissToLevelTransition extends FragmentTransition.Transition {
        public static final Parcelable.Creator<FragmentTransition.DismissToLevelTransition> CREATOR = new Parcelable.Creator<FragmentTransition.DismissToLevelTransition>() {
            @Override
            public final FragmentTransition.DismissToLevelTransition createFromParcel(Parcel in) {
                return new FragmentTransition.DismissToLevelTransition(in);
            }

            @Override
            public final FragmentTransition.DismissToLevelTransition[] newArray(int size) {
                return new FragmentTransition.DismissToLevelTransition[size];
            }
        };
        public final int level;

        public DismissToLevelTransition(int level, boolean ck) {
            super(ck);
            this.level = level;
        }

        @Override
        public final void apply(FragmentNavigator.Marker mark) {

            NestedFragmentNavigator navigator = (NestedFragmentNavigator) mark;
            int count = navigator.getChildManager().getBackStackEntryCount();
            // For example, count 4 with level 2 passes; count 2 with level 2, or any count with level
            // 0, does not.
            if (count > 1 && this.level > 0 && count > this.level) {
                BaseFragment top = navigator.getTopFragment();
                if (this.needsCheck) {
                    // Checks tags from count down to level plus one; with count 4 and level 2, that is
                    // levels 4 and 3.
                    for (int i = count; i > this.level; --i) {
                        BaseFragment fragment = navigator.findFragmentByTag(navigator.getTagAt(i));
                        if (!fragment.supportsTransition(this)) {
                            navigator.runNextQueued();
                            return;
                        }
                    }
                }

                // Recorded from the top fragment before it is dismissed.
                navigator.pendingRefresh = BaseFragment.LifecycleListener.class.isAssignableFrom(top.getClass());
                navigator.busy = true;
                navigator.targetLevel = this.level;
                navigator.notifyLevel(navigator.targetLevel);
                navigator.getChildManager().popBackStack(navigator.getTagAt(this.level), 0);
                top.dismissRecursively();

                // Starts at count - 1, leaving the top to the call above; with count 4 and level 2,
                // only level 3 is dismissed here.
                for (int i = count - 1; i > this.level; --i) {
                    BaseFragment fragment = navigator.findFragmentByTag(navigator.getTagAt(i));
                    fragment.dismissRecursively();
                }
            } else {
                navigator.runNextQueued();
            }
        }

        @Override
        public final String toString() {
            return EnumLabels.newBuilder("DismissToLevelTransition: level:").append(this.level).append(" ck:").append(this.needsCheck).toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Written in the order the Parcel constructor reads it: the base flag byte, then level.
            dest.writeByte((byte) (this.needsCheck ? 1 : 0));
            dest.writeInt(this.level);
        }

        public DismissToLevelTransition(Parcel in) {
            super(in);

            this.level = in.readInt();

        }
    }

    /**
     * Queues a list of follow-up transitions, after an optional check that every fragment above
     * dismissLevel supports this transition. If any fragment refuses, nothing is queued and the
     * navigator only calls runNextQueued. Otherwise each child takes this transition's needsCheck
     * flag, is appended to the navigator's queue, and then the queue is run. The transition never
     * dismisses anything itself. It parcels the flag, the level, and an optional list marked by a
     * presence byte.
     */
    public static class DismissAndMoreTransition extends FragmentTransition.Transition {
        public static final Parcelable.Creator<FragmentTransition.DismissAndMoreTransition> CREATOR = new Parcelable.Creator<FragmentTransition.DismissAndMoreTransition>() {
            @Override
            public final FragmentTransition.DismissAndMoreTransition createFromParcel(Parcel in) {
                return new FragmentTransition.DismissAndMoreTransition(in);
            }

            @Override
            public final FragmentTransition.DismissAndMoreTransition[] newArray(int size) {
                return new FragmentTransition.DismissAndMoreTransition[size];
            }
        };
        public final List<FragmentTransition.Transition> transitions;
        public final int dismissLevel;

        public DismissAndMoreTransition(List<FragmentTransition.Transition> transitions, int dismissToLevel) {
            // Always built with the support check on; the parcel constructor can restore it as off.
            super(true);
            this.dismissLevel = dismissToLevel;
            this.transitions = transitions;
        }

        @Override
        public final void apply(FragmentNavigator.Marker mark) {
            NestedFragmentNavigator navigator = (NestedFragmentNavigator) mark;
            // count is the value of L() on the child manager; the check only applies when it is
            // positive.
            int count = navigator.getChildManager().getBackStackEntryCount();
            if (count > 0) {
                // every fragment above the dismiss level has to accept the transition
                if (this.dismissLevel >= 0 && count > this.dismissLevel && this.needsCheck) {
                    for (int level = count; level > this.dismissLevel; --level) {
                        BaseFragment fragment = navigator.findFragmentByTag(navigator.getTagAt(level));
                        if (!fragment.supportsTransition(this)) {
                            // On refusal, runNextQueued is still called and none of the child
                            // transitions are enqueued.
                            navigator.runNextQueued();
                            return;
                        }
                    }
                }
            }

            Iterator<FragmentTransition.Transition> it = this.transitions.iterator();

            while (it.hasNext()) {
                FragmentTransition.Transition transition = it.next();
                // Children take the parent's flag over the one they were built with, so a check-free
                // parent queues check-free children.
                transition.needsCheck = this.needsCheck;

                navigator.enqueue(transition);
            }

            navigator.runNextQueued();
        }

        @Override
        public final String toString() {
            // Debug text: a header line with level and flag, then one indented line per child.
            StringBuilder sb = new StringBuilder("DismissAndMoreTransition: dismissToLevel:").append(this.dismissLevel).append(" ck:").append(this.needsCheck).append("\n");
            Iterator<FragmentTransition.Transition> it = this.transitions.iterator();

            while (it.hasNext()) {
                FragmentTransition.Transition t = it.next();
                sb.append("  ").append(t).append("\n");
            }

            return sb.toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // Order must match the Parcel constructor: flag byte (read by the base class), level,
            // presence byte, then the list.
            dest.writeByte((byte) (this.needsCheck ? 1 : 0));
            dest.writeInt(this.dismissLevel);
            if (this.transitions == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(this.transitions);
            }

        }

        public DismissAndMoreTransition(Parcel in) {
            super(in);

            this.dismissLevel = in.readInt();
            // Presence byte 1 means a list follows; any other value restores a null list.
            if (in.readByte() == 1) {
                this.transitions = new ArrayList();
                // Elements are read with this class's loader, which must resolve each concrete
                // transition subtype.
                in.readList(this.transitions, FragmentTransition.Transition.class.getClassLoader());
            } else {
                this.transitions = null;
            }

        }
    }

    /**
     * Creates a fragment from its class by reflection, clears part of the navigator's stack according
     * to showMode, then adds the new fragment under the tag for the resulting level.
     * DISMISS_ALL_BUT_BOTTOM keeps the bottom fragment and lands at level 2. DISMISS_EVERY_FRAGMENT
     * dismisses everything and lands at level 1. ON_TOP stacks above the current count, and REPLACE
     * dismisses the top and reuses its level. A refusal under needsCheck returns before any navigator
     * state changes and only calls runNextQueued. Custom animations set four fields on the
     * transaction, a SplashFragment forces its own exit animation, and LifecycleListener classes take
     * a different add call.
     */
    public static class ShowTransition extends FragmentTransition.Transition {
        public static final Parcelable.Creator<FragmentTransition.ShowTransition> CREATOR = new Parcelable.Creator<FragmentTransition.ShowTransition>() {
            @Override
            public final FragmentTransition.ShowTransition createFromParcel(Parcel in) {
                return new FragmentTransition.ShowTransition(in);
            }

            @Override
            public final FragmentTransition.ShowTransition[] newArray(int size) {
                return new FragmentTransition.ShowTransition[size];
            }
        };
        /**
         * Must have an accessible no-argument constructor, since apply creates it with newInstance.
         */
        public final Class<? extends BaseFragment> fragmentClass;
        public final Bundle arguments;
        public final FragmentNavigator.TransitionMode showMode;
        /**
         * Not final; it is null unless passed to the first constructor or restored from a parcel.
         */
        public FragmentNavigator.TransitionAnimations customAnimation;
        /** An instance made beforehand (FragmentNavigator.create) that is shown instead of a new one; not parcelled. */
        public BaseFragment instance;

        public ShowTransition(Class<? extends BaseFragment> fragmentClass, Bundle arguments, FragmentNavigator.TransitionMode showMode, FragmentNavigator.TransitionAnimations customAnimation) {
            super(true);

            this.fragmentClass = fragmentClass;
            this.arguments = arguments;
            this.showMode = showMode;
            this.customAnimation = customAnimation;
        }

        /**
         * Variant whose needsCheck is chosen by the caller and which carries no custom animation.
         */
        public ShowTransition(Class<? extends BaseFragment> fragmentClass, Bundle args, FragmentNavigator.TransitionMode show, boolean ck) {
            super(ck);

            this.customAnimation = null;
            this.fragmentClass = fragmentClass;
            this.arguments = args;
            this.showMode = show;
        }

        @Override
        public final void apply(FragmentNavigator.Marker mark) {


            NestedFragmentNavigator navigator = (NestedFragmentNavigator) mark;
            Objects.requireNonNull(navigator);
            Fragment fragment;
            try {
                // Any reflection failure, or a class that cannot be cast to BaseFragment, is rethrown
                // wrapped in a RuntimeException.
                fragment = this.instance != null ? this.instance : (BaseFragment) this.fragmentClass.newInstance();
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
            if (this.arguments != null) {
                fragment.setArguments(this.arguments);
            }

            FragmentManager fm = navigator.getChildManager();
            int count = navigator.getChildManager().getBackStackEntryCount();
            BaseFragment current;
            int index;
            // For example, with count 4 and needsCheck, levels 4, 3 and 2 are checked. The code then
            // calls a0 with the level 1 tag, dismisses the top and levels 3 and 2, and the new
            // fragment goes in at level 2.
            if (this.showMode == FragmentNavigator.TransitionMode.DISMISS_ALL_BUT_BOTTOM) {
                if (count > 1) {
                    if (this.needsCheck) {
                        for (index = count; index > 1; --index) {
                            current = navigator.findFragmentByTag(navigator.getTagAt(index));
                            if (!current.supportsTransition(this)) {
                                navigator.runNextQueued();
                                return;
                            }
                        }
                    }

                    navigator.busy = true;
                    navigator.pendingLevel = 1;
                    fm.popBackStack(navigator.getTagAt(1), 0);
                    current = navigator.getTopFragment();
                    current.dismissRecursively();

                    for (index = count - 1; index > 1; --index) {
                        current = navigator.findFragmentByTag(navigator.getTagAt(index));
                        current.dismissRecursively();
                    }
                }

                // Level 2 sits above the kept bottom. With count 1 nothing is dismissed and the target
                // is still 2; an empty stack gives level 1.
                navigator.targetLevel = 2;
                if (count == 0) {
                    navigator.targetLevel = 1;
                }
            } else if (this.showMode == FragmentNavigator.TransitionMode.DISMISS_EVERY_FRAGMENT) {
                // The support check here runs over indexes count down to 1; with count 3, that is
                // 3, 2 and 1.
                if (count > 0) {
                    if (this.needsCheck) {
                        for (index = count; index > 0; --index) {
                            current = navigator.findFragmentByTag(navigator.getTagAt(index));
                            if (!current.supportsTransition(this)) {
                                navigator.runNextQueued();
                                return;
                            }
                        }
                    }

                    // The top fragment is dismissed first if there is one, then indexes count - 1 down
                    // to 1.
                    current = navigator.getTopFragment();
                    if (current != null) {
                        current.dismissRecursively();
                    }

                    for (index = count - 1; index > 0; --index) {
                        current = navigator.findFragmentByTag(navigator.getTagAt(index));
                        current.dismissRecursively();
                    }

                    navigator.busy = true;
                    navigator.pendingLevel = 0;
                    fm.popBackStack(null, 1);
                }

                // Level 1 whatever the count, so an empty stack also starts at level 1.
                navigator.targetLevel = 1;
            } else if (this.showMode == FragmentNavigator.TransitionMode.ON_TOP) {
                // For example, count 2 places the new fragment at level 3.
                navigator.targetLevel = count + 1;
            } else if (this.showMode == FragmentNavigator.TransitionMode.REPLACE) {
                // For example, count 3 gives pendingLevel 2 and target level 3, so the new fragment
                // takes the replaced one's level. With a null top, nothing is checked or dismissed.
                current = navigator.getTopFragment();
                if (this.needsCheck && current != null && !current.supportsTransition(this)) {
                    navigator.runNextQueued();
                    return;
                }

                if (current != null) {
                    current.dismissRecursively();
                }

                navigator.pendingLevel = count - 1;
                navigator.targetLevel = count;
                fm.popBackStack();
            }

            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            // A showMode matching none of the four branches leaves targetLevel at its previous value.
            int level = navigator.targetLevel;
            navigator.busy = true;
            navigator.notifyLevel(level);
            // The tag is derived from the level by getTagAt, the same lookup the other transitions use
            // to find fragments.
            String tag = navigator.getTagAt(level);
            // Values are copied as they stand: enterAnim to d, popEnterAnim to e, popExitAnim to f,
            // exitAnim to g.
            if (this.customAnimation != null) {
                FragmentNavigator.TransitionAnimations an = this.customAnimation;
                int enterAnim = an.enterAnim;
                int popEnterAnim = an.popEnterAnim;
                int popExitAnim = an.popExitAnim;
                int exitAnim = an.exitAnim;
                ft.setCustomAnimations(enterAnim, popEnterAnim, popExitAnim, exitAnim);
            }

            boolean isLifecycle = BaseFragment.LifecycleListener.class.isAssignableFrom(this.fragmentClass);
            // A SplashFragment overrides any custom animation: three fields are cleared and g is set
            // to R.anim.splash_out.
            if (fragment instanceof SplashFragment) {
                ft.setCustomAnimations(0, 0, 0, R.anim.splash_out);
            }

            // LifecycleListener is tested on the class, not the instance, so the choice is the same
            // for every fragment of that class.
            if (isLifecycle) {
                ft.add(R.id.fragments_layer, fragment, tag);
            } else {
                ft.replace(R.id.fragments_layer, fragment, tag);
            }

            // put the transaction on the back stack under the level tag
            ft.addToBackStack(tag);
            ft.commit();
        }

        @Override
        public final String toString() {
            // Only popExitAnim and exitAnim of a custom animation are shown, joined by a semicolon.
            StringBuilder sb = EnumLabels.newBuilder("ShowTransition: frag:").append(this.fragmentClass.getName()).append(", args:");
            Object args = this.arguments;
            return sb.append(args == null ? "null" : args).append(" showMode:").append(this.showMode.name()).append(" ck:").append(this.needsCheck)
                    .append(", customAnimation:").append(this.customAnimation != null ? this.customAnimation.popExitAnim + ";" + this.customAnimation.exitAnim : "null").toString();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (this.needsCheck ? 1 : 0));
            // Order must match the Parcel constructor; writeValue tags each value with its type so
            // readValue can rebuild it.
            dest.writeValue(this.fragmentClass);
            dest.writeBundle(this.arguments);
            dest.writeValue(this.showMode);
            dest.writeValue(this.customAnimation);
        }

        public ShowTransition(Parcel in) {
            super(in);

            this.customAnimation = null;
            this.fragmentClass = (Class) in.readValue(Class.class.getClassLoader());
            this.arguments = in.readBundle(Class.class.getClassLoader());
            this.showMode = (FragmentNavigator.TransitionMode) in.readValue(FragmentNavigator.TransitionMode.class.getClassLoader());
            this.customAnimation = (FragmentNavigator.TransitionAnimations) in.readValue(FragmentNavigator.TransitionAnimations.class.getClassLoader());
        }
    }
}
