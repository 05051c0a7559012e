/*
 * Queues a list of follow-up transitions, after an optional check that every fragment above
 * dismissLevel supports this transition. If any fragment refuses, nothing is queued and the
 * navigator only calls runNextQueued. Otherwise each child takes this transition's needsCheck
 * flag, is appended to the navigator's queue, and then the queue is run. The transition never
 * dismisses anything itself. It parcels the flag, the level, and an optional list marked by a
 * presence byte.
 */
package com.sysator.ui.common.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentTransition$DismissAndMoreTransition extends FragmentTransition$Transition {
    public static final Parcelable.Creator<FragmentTransition$DismissAndMoreTransition> CREATOR = new Parcelable.Creator<FragmentTransition$DismissAndMoreTransition>() {
        @Override
        public final FragmentTransition$DismissAndMoreTransition createFromParcel(Parcel in) {
            return new FragmentTransition$DismissAndMoreTransition(in);
        }

        @Override
        public final FragmentTransition$DismissAndMoreTransition[] newArray(int size) {
            return new FragmentTransition$DismissAndMoreTransition[size];
        }
    };
    public final List<FragmentTransition$Transition> transitions;
    public final int dismissLevel;

    public FragmentTransition$DismissAndMoreTransition(List<FragmentTransition$Transition> transitions, int dismissToLevel) {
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
        int count = navigator.getChildManager().L();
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

        Iterator<FragmentTransition$Transition> it = this.transitions.iterator();

        while (it.hasNext()) {
            FragmentTransition$Transition transition = it.next();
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
        Iterator<FragmentTransition$Transition> it = this.transitions.iterator();

        while (it.hasNext()) {
            FragmentTransition$Transition t = it.next();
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

    public FragmentTransition$DismissAndMoreTransition(Parcel in) {
        super(in);

        this.dismissLevel = in.readInt();
        // Presence byte 1 means a list follows; any other value restores a null list.
        if (in.readByte() == 1) {
            this.transitions = new ArrayList();
            // Elements are read with this class's loader, which must resolve each concrete
            // transition subtype.
            in.readList(this.transitions, FragmentTransition$Transition.class.getClassLoader());
        } else {
            this.transitions = null;
        }

    }
}
