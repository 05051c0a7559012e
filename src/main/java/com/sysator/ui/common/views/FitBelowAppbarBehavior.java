/*
 * CoordinatorLayout behaviour that keeps a child's top margin equal to the app bar's height plus
 * the value its behaviour's s() returns, so the child sits right below the bar. The margin is
 * recomputed in the d override for any AppBarLayout dependency, and in the h override for the bar
 * given to the constructor.
 */
package com.sysator.ui.common.views;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FitBelowAppbarBehavior extends CoordinatorLayout.Behavior {

    public final AppBarLayout appBarLayout;

    public FitBelowAppbarBehavior(final AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public final boolean onDependentViewChanged(final CoordinatorLayout parent, final View child,
                     final View dependency) {
        if (dependency instanceof AppBarLayout) {
            return fitBelowAppbar(child, (AppBarLayout) dependency);
        }
        return false;
    }

    public final boolean fitBelowAppbar(final View child, final AppBarLayout appBarLayout) {
        // A 200 px bar whose behaviour's s() returns -50 gives a top of 150; a bar without
        // AppBarLayout.Behavior uses its height alone.
        int top = appBarLayout.getHeight();

        final CoordinatorLayout.Behavior appBarBehavior = ((CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams()).getBehavior();
        if (appBarBehavior instanceof AppBarLayout.Behavior) {
            top += ((AppBarLayout.Behavior)appBarBehavior).getTopAndBottomOffset();
        }

        final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Layout params are reassigned only when the margin changes, and true reports that change;
        // an unchanged margin returns false.
        if (top != lp.topMargin) {
            lp.topMargin = top;
            child.setLayoutParams(lp);
            return true;
        }

        return false;
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        fitBelowAppbar(child, appBarLayout);
        return false;
    }
}
