/*
 * Creates a fragment from its class by reflection, clears part of the navigator's stack according
 * to showMode, then adds the new fragment under the tag for the resulting level.
 * DISMISS_ALL_BUT_BOTTOM keeps the bottom fragment and lands at level 2. DISMISS_EVERY_FRAGMENT
 * dismisses everything and lands at level 1. ON_TOP stacks above the current count, and REPLACE
 * dismisses the top and reuses its level. A refusal under needsCheck returns before any navigator
 * state changes and only calls runNextQueued. Custom animations set four fields on the
 * transaction, a SplashFragment forces its own exit animation, and LifecycleListener classes take
 * a different add call.
 */
package com.sysator.ui.common.fragments;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sysator.oimapas.R;
import com.sysator.ui.startup.SplashFragment;

import java.util.Objects;

import ndrive.EnumLabels;

public class FragmentTransition$ShowTransition extends FragmentTransition$Transition {
    public static final Parcelable.Creator<FragmentTransition$ShowTransition> CREATOR = new Parcelable.Creator<FragmentTransition$ShowTransition>() {
        @Override
        public final FragmentTransition$ShowTransition createFromParcel(Parcel in) {
            return new FragmentTransition$ShowTransition(in);
        }

        @Override
        public final FragmentTransition$ShowTransition[] newArray(int size) {
            return new FragmentTransition$ShowTransition[size];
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

    public FragmentTransition$ShowTransition(Class<? extends BaseFragment> fragmentClass, Bundle arguments, FragmentNavigator.TransitionMode showMode, FragmentNavigator.TransitionAnimations customAnimation) {
        super(true);

        this.fragmentClass = fragmentClass;
        this.arguments = arguments;
        this.showMode = showMode;
        this.customAnimation = customAnimation;
    }

    /**
     * Variant whose needsCheck is chosen by the caller and which carries no custom animation.
     */
    public FragmentTransition$ShowTransition(Class<? extends BaseFragment> fragmentClass, Bundle args, FragmentNavigator.TransitionMode show, boolean ck) {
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
            fragment = (BaseFragment) this.fragmentClass.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        if (this.arguments != null) {
            fragment.setArguments(this.arguments);
        }

        FragmentManager fm = navigator.getChildManager();
        int count = navigator.getChildManager().L();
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
                fm.a0(navigator.getTagAt(1), 0);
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
            // The support check here runs over indexes count - 1 down to 1; with count 3, that is
            // 2 and 1.
            if (count > 0) {
                if (this.needsCheck) {
                    for (index = count - 1; index > 0; --index) {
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
                fm.a0(null, 1);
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
            fm.A(fm.new n(null, -1, 0), false);
        }

        androidx.fragment.app.a ft = new androidx.fragment.app.a(fm);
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
            ft.d = enterAnim;
            ft.e = popEnterAnim;
            ft.f = popExitAnim;
            ft.g = exitAnim;
        }

        boolean isLifecycle = BaseFragment.LifecycleListener.class.isAssignableFrom(this.fragmentClass);
        // A SplashFragment overrides any custom animation: three fields are cleared and g is set
        // to R.anim.splash_out.
        if (fragment instanceof SplashFragment) {
            ft.d = 0;
            ft.e = 0;
            ft.f = 0;
            ft.g = R.anim.splash_out;
        }

        // LifecycleListener is tested on the class, not the instance, so the choice is the same
        // for every fragment of that class.
        if (isLifecycle) {
            ft.d(R.id.fragments_layer, fragment, tag, 1);
        } else {
            ft.e(R.id.fragments_layer, fragment, tag);
        }

        // put the transaction on the back stack under the level tag
        if (!ft.j) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        ft.i = true;
        ft.k = tag;
        ft.c();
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

    public FragmentTransition$ShowTransition(Parcel in) {
        super(in);

        this.customAnimation = null;
        this.fragmentClass = (Class) in.readValue(Class.class.getClassLoader());
        this.arguments = in.readBundle(Class.class.getClassLoader());
        this.showMode = (FragmentNavigator.TransitionMode) in.readValue(FragmentNavigator.TransitionMode.class.getClassLoader());
        this.customAnimation = (FragmentNavigator.TransitionAnimations) in.readValue(FragmentNavigator.TransitionAnimations.class.getClassLoader());
    }
}
