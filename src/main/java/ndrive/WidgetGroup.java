/*
 * Groups ConstraintWidgets along one orientation and measures the group with a LinearSystem.
 * addWidget adds widgets without duplicates, and moveTo copies them into another group and records
 * that group's id in mGroupDimension. mergeGroups later follows that id and drops emptied groups
 * from a list. computeSize loads the container and widgets into the solver, minimizes, and returns
 * the container's extent on the chosen axis, leaving the solver reset.
 */
package ndrive;

import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.Chain;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WidgetGroup {

    /**
     * Shared by all instances: each constructor takes the next value as its id, so the first group
     * gets 0 and the next gets 1.
     */
    public static int groupCounter;
    public ArrayList<ConstraintWidget> mConstrainedGroup = new ArrayList();
    public ArrayList<WidgetRef> mWidgetRefs = null;
    /**
     * Stays -1 until moveTo stores a target group's id here.
     */
    public int mGroupDimension = -1;

    public int mOrientation;
    public int id;

    public WidgetGroup(int orientation) {
        mOrientation = orientation;
        id = groupCounter++;
    }

    public final boolean addWidget(ConstraintWidget widget) {
        if (mConstrainedGroup.contains(widget)) {
            return false;
        }
        mConstrainedGroup.add(widget);
        return true;
    }

    public final void mergeGroups(ArrayList<WidgetGroup> list) {
        // A non-empty group that has been moved re-sends its widgets to every listed group whose
        // id matches mGroupDimension. An empty group removes itself from the list.
        int count = mConstrainedGroup.size();
        if (mGroupDimension != -1 && count > 0) {
            for (int i = 0; i < list.size(); i++) {
                WidgetGroup groupToRemove = list.get(i);
                if (mGroupDimension == groupToRemove.id) {
                    moveTo(mOrientation, groupToRemove);
                }
            }
        }
        if (count == 0) {
            list.remove(this);
        }
    }

    public final int computeSize(LinearSystem system, int orientation) {
        int count = mConstrainedGroup.size();
        if (count == 0) {
            // empty group
            return 0;
        }
        ArrayList<ConstraintWidget> widgets = mConstrainedGroup;
        // The first widget's parent must be a ConstraintWidgetContainer, or this cast throws.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) widgets.get(0).mParent;
        system.reset();
        container.addToSolver(system, false);
        for (int j = 0; j < widgets.size(); j++) {
            ConstraintWidget widget = widgets.get(j);
            widget.addToSolver(system, false);
        }
        // Chain constraints are added only for the requested axis, and only when the container has
        // chains on that axis.
        if (orientation == 0 && container.mHorizontalChainsSize > 0) {
            Chain.applyChainConstraints(container, system, widgets, 0);
        }
        if (orientation == 1 && container.mVerticalChainsSize > 0) {
            Chain.applyChainConstraints(container, system, widgets, 1);
        }
        // A solver failure is printed and ignored, so the size is still read from whatever values
        // the system holds.
        try {
            system.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mWidgetRefs = new ArrayList();
        for (int j = 0; j < widgets.size(); j++) {
            ConstraintWidget widget = widgets.get(j);
            WidgetRef ref = new WidgetRef(widget, system);
            mWidgetRefs.add(ref);
        }
        // For example, a container with left at 0 and right at 320 gives 320; the solver is reset
        // before returning.
        if (orientation == 0) {
            int minX = system.getObjectVariableValue(container.mLeft);
            int maxX = system.getObjectVariableValue(container.mRight);
            system.reset();
            return maxX - minX;
        } else {
            int minY = system.getObjectVariableValue(container.mTop);
            int maxY = system.getObjectVariableValue(container.mBottom);
            system.reset();
            return maxY - minY;
        }
    }

    /**
     * The widgets stay in this group as well; only their group id on the given axis and
     * mGroupDimension change, and addWidget skips any the target already has.
     */
    public final void moveTo(int orientation, WidgetGroup targetGroup) {
        Iterator<ConstraintWidget> it = mConstrainedGroup.iterator();
        while (it.hasNext()) {
            ConstraintWidget widget = it.next();
            targetGroup.addWidget(widget);
            if (orientation == 0) {
                widget.horizontalGroup = targetGroup.id;
            } else {
                widget.verticalGroup = targetGroup.id;
            }
        }
        mGroupDimension = targetGroup.id;
    }

    @Override
    public final String toString() {
        String output;
        if (mOrientation == 0) {
            output = "Horizontal";
        } else if (mOrientation == 1) {
            output = "Vertical";
        } else if (mOrientation == 2) {
            output = "Both";
        } else {
            output = "Unknown";
        }
        // For a horizontal group with id 3 and widgets a and b, the output is Horizontal [3] < a b
        // >.
        output += " [" + id + "] <";
        Iterator<ConstraintWidget> it = mConstrainedGroup.iterator();
        while (it.hasNext()) {
            ConstraintWidget widget = it.next();
            output += " " + widget.getDebugName();
        }
        return output + " >";
    }

    public final class WidgetRef {
        public WidgetRef(ConstraintWidget widget, LinearSystem system) {
            new WeakReference<>(widget);

            system.getObjectVariableValue(widget.mLeft);
            system.getObjectVariableValue(widget.mTop);
            system.getObjectVariableValue(widget.mRight);
            system.getObjectVariableValue(widget.mBottom);
            system.getObjectVariableValue(widget.mBaseline);
        }
    }
}
