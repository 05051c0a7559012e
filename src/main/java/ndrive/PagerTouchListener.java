/*
 * Turns raw touches on a view into a drag of a ManeuversViewPager, starting only once horizontal
 * movement exceeds the touch slop, and feeds the same touches to a gesture detector for clicks
 * when a click listener is set. The dragging and downX fields carry state from the down event
 * through the moves to the up or cancel event.
 */
package ndrive;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sysator.ui.route_planner.ManeuversViewPager;

public final  class PagerTouchListener
        implements View.OnTouchListener
{
    public final ManeuversViewPager pager;
    public final View.OnClickListener clickListener;
    public final GestureDetector gestureDetector;
    public final int touchSlop;
    public boolean dragging;
    public float downX;

    public PagerTouchListener(ManeuversViewPager paramManeuversViewPager,View.OnClickListener paramOnClickListener,GestureDetector paramGestureDetector,int paramInt)
    {
        this.pager=paramManeuversViewPager;
        this.clickListener=paramOnClickListener;
        this.gestureDetector=paramGestureDetector;
        this.touchSlop=paramInt;
        this.dragging=false;
        this.downX=0.0F;
    }

    @Override
    public final boolean onTouch(View paramView,MotionEvent paramMotionEvent)
    {
        // The gesture detector only sees events when a click listener was supplied.
        if(clickListener!=null)
            gestureDetector.onTouchEvent(paramMotionEvent);
        int actionMasked = paramMotionEvent.getActionMasked();
        // Action codes are 0 DOWN, 1 UP, 2 MOVE and 3 CANCEL; UP and CANCEL both reach the
        // end-of-drag step below.
        if (actionMasked != 0)
        {
            boolean started = false;
            if (actionMasked != 1)
            {
                if (actionMasked == 2)
                {
                    // f is the horizontal offset from the down position until a drag starts, then
                    // the step since the last move; with touchSlop 8 and a down at x 100, a move to 105 does
                    // nothing, while a move to 110 starts a drag and passes 10 to pager.j.
                    float f = paramMotionEvent.getX() - downX;
                    if ((!dragging) && (Math.abs(f) > this.touchSlop))
                    {
                        // Starts a fake drag on the pager unless it is already being dragged
                        ViewPager localPager = pager;
                        started = localPager.beginFakeDrag();
                        // dragging stays false when pager.x is already set, so the next move past
                        // the slop tries again.
                        dragging = started;
                    }
                    if (dragging)
                    {
                        pager.fakeDragBy(f);
                        downX = paramMotionEvent.getX();
                    }
                    return true;
                }
                // Other actions, such as pointer changes, are consumed without effect.
                if (actionMasked != 3)
                    return true;
            }
            if(dragging)
                pager.endFakeDrag();
            dragging = false;
        }
        else
        {
            downX = paramMotionEvent.getX();
        }
        // Every event is reported as handled, so touches are not passed on from this view.
        return true;
    }
}
