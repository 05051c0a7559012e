/*
 * showLanes rebuilds the container with one ImageView per lane, sized and tinted from that lane's
 * flags, then shows or hides the widget through setLanesVisible. When more than one lane is added,
 * a one-shot pre-draw listener checks after layout whether the last icon reaches past the parent's
 * drawing area and hides the widget if it does. Lane sizes are fixed in onCreate, which must run
 * before showLanes.
 */
package com.sysator.ui.navigation.presenters;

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

import java.util.List;

import ndrive.LanesSlideListener;
import ndrive.PresenterFragment;
import ndrive.RequiresPresenter;
import ndrive.ViewUtils;
import ndrive.PercentageAnimator;

/**
 * Shows lane icons, tinting active and inactive lanes differently.
 * The widget is hidden when there are no lanes or they do not fit into the container.
 */
@RequiresPresenter(LanePresenter.class)
public class LanesFragment extends PresenterFragment<LanePresenter> implements LanePresenter.LaneView {
  public static final int DEFAULT_LANE = 0;

  @BindView(R.id.lanes_container)
  public ViewGroup lanesContainer;

  @State
  public float lanesShownPercentage = 0.0F;

  public int laneWidthPx;
  public int laneHeightPx;
  public int narrowLaneWidthPx;

  @Override
  public final int getLayoutResId() {
    return R.layout.lanes_widget;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Regular lanes are square at 32 dp a side; dividers keep that height but are only 5 dp wide.
    laneWidthPx = laneHeightPx = ViewUtils.dpToPxInt(32.0f, requireContext());
    narrowLaneWidthPx = ViewUtils.dpToPxInt(5.0f, requireContext());
  }

  @Override
  public final void showLanes(List<LanePresenter.UiLane> lanes) {
    if (lanes.isEmpty()) {
      setLanesVisible(false);
      return;
    }

    // Old icons are removed first, so each call shows exactly the given list rather than appending
    // to the old one.
    lanesContainer.removeAllViews();

    for (LanePresenter.UiLane lane : lanes) {
      ImageView imageView = new ImageView(requireContext());
      imageView.setImageResource(lane.resId);
      imageView.setLayoutParams(lane.isDivider ? new LinearLayout.LayoutParams(narrowLaneWidthPx, laneHeightPx) : new LinearLayout.LayoutParams(laneWidthPx, laneHeightPx));
      final int colorAttrId = lane.isActive ? R.attr.lane_icon_color : R.attr.inactive_lane_icon_color;
      // SRC_IN keeps the icon's shape but replaces its colour with the attribute colour, so active
      // and inactive lanes differ only by tint.
      imageView.setColorFilter(ViewUtils.getAttrColor(requireContext(), colorAttrId), PorterDuff.Mode.SRC_IN);
      if (lane.shouldRotate) {
        imageView.setRotation(180);
      }
      lanesContainer.addView(imageView);
    }

    if (lanesContainer.getChildCount() == 0) {
      setLanesVisible(false);
      return;
    }

    setLanesVisible(true);
    if (lanesContainer.getChildCount() > 1) {
      // The fit check is registered only for two or more lanes, so a single lane is never hidden
      // by it.
      lanesContainer.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }
  }

  public final void setLanesVisible(boolean visible) {
    PercentageAnimator.animate(visible, lanesShownPercentage, this, new LanesSlideListener(this, visible));
  }

  public final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
    @Override
    public boolean onPreDraw() {
      if (lanesContainer != null) {
        // The listener removes itself first, so it checks fit once per registration. It returns
        // true so the frame is still drawn.
        lanesContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        final View lastLane = lanesContainer.getChildAt(lanesContainer.getChildCount() - 1);
        final ViewGroup container = (ViewGroup)lanesContainer.getParent();
        if (lastLane != null && container != null) {
          Rect lastLaneRect = new Rect();
          // Example: if the drawing rect's right edge is 360 px and the last lane sits at x 320
          // with width 64, then 384 exceeds 360 and the widget is hidden.
          container.getDrawingRect(lastLaneRect);
          // Check if lane is completely inside of container in case there are many lanes and they are going outside of the container in width
          if (lastLaneRect.right < lastLane.getX() + lastLane.getWidth()) {
            setLanesVisible(false);  // Lanes do not fit into the container
            int lane = DEFAULT_LANE;
          }
        }
        else {
          int lane = DEFAULT_LANE;
        }
      }
      return true;
    }
  };
}
