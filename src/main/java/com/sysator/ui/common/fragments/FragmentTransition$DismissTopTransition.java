/*
 * Dismisses the top fragment only if its tag equals the one this transition was built with. A
 * request aimed at a fragment no longer on top does nothing but call runNextQueued. While
 * needsCheck is set, a top fragment that refuses is logged and skipped, and with count at most one
 * nothing is dismissed either. Otherwise the navigator is marked busy with target level count - 1,
 * and it records whether the top is a LifecycleListener. The code then calls A on the child
 * manager and dismisses the top fragment recursively.
 */
package com.sysator.ui.common.fragments;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import ndrive.EnumLabels;

public class FragmentTransition$DismissTopTransition extends FragmentTransition$Transition {
    public static final Parcelable.Creator<FragmentTransition$DismissTopTransition> CREATOR = new Parcelable.Creator<FragmentTransition$DismissTopTransition>() {
        @Override
        public final FragmentTransition$DismissTopTransition createFromParcel(Parcel in) {
            return new FragmentTransition$DismissTopTransition(in);
        }

        @Override
        public final FragmentTransition$DismissTopTransition[] newArray(int size) {
            return new FragmentTransition$DismissTopTransition[size];
        }
    };
    public final String tag;

    public FragmentTransition$DismissTopTransition(String tag, boolean ck) {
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
                NestedFragmentNavigator.LOG.log("dismissFragment not allowed");
                navigator.runNextQueued();
            } else {
                int count = navigator.getChildManager().L();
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
                    fm.A(fm.new n(null, -1, 0), false);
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

    public FragmentTransition$DismissTopTransition(Parcel in) {
        super(in);

        this.tag = in.readString();
    }
}
