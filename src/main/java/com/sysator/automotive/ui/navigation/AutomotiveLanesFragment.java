/*
 * Renders the lane guidance row for the automotive screen. The presenter calls showLanes with a
 * list of UiLane entries. Each entry becomes an ImageView, sized from the pixel dimensions set in
 * onCreate, tinted by its active flag and optionally flipped, then added to lanesContainer.
 * Showing and hiding run through setLanesShown, which animates from the saved
 * lanesShownPercentage. When more than one lane is shown, a one-shot pre-draw listener checks
 * after layout whether the last lane runs past the parent's drawing rect, and hides the whole row
 * if it does. onCreate must run before showLanes, or every size is still 0.
 */
package com.sysator.automotive.ui.navigation;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evernote.android.state.State;
import com.sysator.oimapas.R;
import com.sysator.ui.navigation.presenters.LanePresenter;

import java.util.List;

import ndrive.LanesShownCallback;
import ndrive.PresenterFragment;
import ndrive.PercentageAnimator;
import ndrive.ViewUtils;
import ndrive.RequiresPresenter;

@RequiresPresenter(LanePresenter.class)
public class AutomotiveLanesFragment extends PresenterFragment<LanePresenter> implements LanePresenter.LaneView {
    /**
     * Pixel sizes, set once in onCreate; lanes are square because laneWidth is copied from
     * laneHeight (32dp).
     */
    public int laneHeight;
    public int laneMargin;
    public int laneWidth;

    @BindView(R.id.lanes_container)
    public ViewGroup lanesContainer;
    /**
     * Width, in pixels, given to divider entries (5dp), with laneMargin (1dp) on each side of
     * them.
     */
    public int activeLaneWidth;
    public static final int DEFAULT_LANE_STATE = 0;

    /**
     * Show/hide progress, saved and restored by the generated StateSaver so that an animation
     * resumes from the same point after the fragment is recreated.
     */
    @State
    public float lanesShownPercentage = 0.0f;
    /**
     * A single instance, so that showLanes can add it and onPreDraw can remove that same object.
     */
    public final LanesPreDrawListener preDrawListener = new LanesPreDrawListener();

    public final void setLanesShown(boolean shown) {
        // Passes the current percentage so that the animator starts from wherever the row already
        // is, not from fully shown or fully hidden.
        PercentageAnimator.animate(shown, this.lanesShownPercentage, this, new LanesShownCallback(this, shown));
    }

    @Override // com.sysator.ui.navigation.presenters.LanePresenter.LaneView
    public final void showLanes(List<LanePresenter.UiLane> list) {
        // An empty list hides the row but leaves the previous lane views in place, since
        // removeAllViews is only reached for a non-empty list.
        if (list.isEmpty()) {
            setLanesShown(false);
            return;
        }
        this.lanesContainer.removeAllViews();
        for (LanePresenter.UiLane uiLane : list) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(uiLane.resId);
            // For example, at a density of 2 a divider is 10px wide with 2px margins, and a normal
            // lane is 64x64px.
            LinearLayout.LayoutParams layoutParams = uiLane.isDivider ? new LinearLayout.LayoutParams(this.activeLaneWidth, this.laneHeight) : new LinearLayout.LayoutParams(this.laneWidth, this.laneHeight);
            if (uiLane.isDivider) {
                layoutParams.setMargins(this.laneMargin, 0, this.laneMargin, 0);
            }
            imageView.setLayoutParams(layoutParams);
            // SRC_IN replaces the icon's colour with the theme colour while keeping its alpha
            // shape.
            if (uiLane.isActive) {
                imageView.setColorFilter(ViewUtils.resolveColor(getContext(), R.attr.automotive_lane_icon_color), PorterDuff.Mode.SRC_IN);
            } else {
                imageView.setColorFilter(ViewUtils.resolveColor(getContext(), R.attr.automotive_inactive_lane_icon_color), PorterDuff.Mode.SRC_IN);
            }
            if (uiLane.shouldRotate) {
                imageView.setRotation(180.0f);
            }
            this.lanesContainer.addView(imageView);
        }
        if (this.lanesContainer.getChildCount() == 0) {
            setLanesShown(false);
            return;
        }
        setLanesShown(true);
        // A single lane is never checked for overflow; with two or more, the width check waits for
        // the next pre-draw, when the new children have been laid out.
        if (this.lanesContainer.getChildCount() > 1) {
            this.lanesContainer.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Converted here rather than at field initialisation because a Context is needed for the
        // density.
        this.laneHeight = ViewUtils.dpToPxInt(32.0f, getContext());
        this.laneWidth = this.laneHeight;
        this.activeLaneWidth = ViewUtils.dpToPxInt(5.0f, getContext());
        this.laneMargin = ViewUtils.dpToPxInt(1.0f, getContext());
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.automotive_lanes_widget;
    }

    class LanesPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        LanesPreDrawListener() {
        }

        // Hides the lanes when the last lane does not fit inside the parent.
        @Override // android.view.ViewTreeObserver.OnPreDrawListener
        public final boolean onPreDraw() {
            // The view may have been unbound before the frame is drawn; returning true still lets
            // drawing continue.
            if (AutomotiveLanesFragment.this.lanesContainer == null) {
                return true;
            }
            // Removed first, so the check runs once per showLanes call rather than on every frame.
            AutomotiveLanesFragment.this.lanesContainer.getViewTreeObserver().removeOnPreDrawListener(this);
            ViewGroup viewGroup = (ViewGroup) AutomotiveLanesFragment.this.lanesContainer.getParent();
            // The last child's x plus its width gives its right edge. For example, with a parent
            // rect right of 300 and a last lane at x 280 that is 64 wide, 344 > 300, so the row is
            // hidden.
            View childAt = AutomotiveLanesFragment.this.lanesContainer.getChildAt(AutomotiveLanesFragment.this.lanesContainer.getChildCount() - 1);
            if (childAt == null || viewGroup == null) {
                int state = AutomotiveLanesFragment.DEFAULT_LANE_STATE;
                return true;
            }
            Rect rect = new Rect();
            viewGroup.getDrawingRect(rect);
            if (rect.right < childAt.getX() + childAt.getWidth()) {
                AutomotiveLanesFragment.this.setLanesShown(false);
                int state = AutomotiveLanesFragment.DEFAULT_LANE_STATE;
            }
            // Always true, so the frame is never cancelled, even when the row is hidden.
            return true;
        }
    }
}
