/*
 * Pops the navigator back to a given level, dismissing every fragment above it. It acts only when
 * count exceeds one, level is positive and count exceeds level. Otherwise, or when a fragment
 * above the level refuses while needsCheck is set, it only calls runNextQueued. When it acts, it
 * marks the navigator busy and records the target level and whether the top fragment is a
 * LifecycleListener. It then calls a0 with the level's tag and dismisses the top fragment and each
 * one between it and the level.
 */
package com.sysator.ui.common.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import ndrive.EnumLabels;

public class FragmentTransition$DismissToLevelTransition extends FragmentTransition$Transition {
    public static final Parcelable.Creator<FragmentTransition$DismissToLevelTransition> CREATOR = new Parcelable.Creator<FragmentTransition$DismissToLevelTransition>() {
        @Override
        public final FragmentTransition$DismissToLevelTransition createFromParcel(Parcel in) {
            return new FragmentTransition$DismissToLevelTransition(in);
        }

        @Override
        public final FragmentTransition$DismissToLevelTransition[] newArray(int size) {
            return new FragmentTransition$DismissToLevelTransition[size];
        }
    };
    public final int level;

    public FragmentTransition$DismissToLevelTransition(int level, boolean ck) {
        super(ck);
        this.level = level;
    }

    @Override
    public final void apply(FragmentNavigator.Marker mark) {

        NestedFragmentNavigator navigator = (NestedFragmentNavigator) mark;
        int count = navigator.getChildManager().L();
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
            navigator.getChildManager().a0(navigator.getTagAt(this.level), 0);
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

    public FragmentTransition$DismissToLevelTransition(Parcel in) {
        super(in);

        this.level = in.readInt();

    }
}
