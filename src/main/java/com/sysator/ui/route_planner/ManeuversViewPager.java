/*
 * The pager of maneuver cards in the route simulation. Like every NViewPager it does not swipe by
 * itself: the cards' touch surfaces drive it through fake drags (PagerTouchListener), so a tap on a
 * card stays a click.
 */
package com.sysator.ui.route_planner;

import android.content.Context;
import android.util.AttributeSet;

import com.sysator.ui.common.views.NViewPager;

public class ManeuversViewPager extends NViewPager {

    public ManeuversViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
