/*
 * Tab icon with a warning badge: getLayout names the icon_tab layout, setIcon and setColors change
 * the base icon, and setWarning toggles the badge.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.sysator.common.views.TintableImageView;
import com.sysator.oimapas.R;

import ndrive.BaseInflatedFrameLayout;

public class TabIconWithBadge extends BaseInflatedFrameLayout
{
  @BindView(R.id.base_icon)
  public TintableImageView baseIcon;
  @BindView(R.id.warning_icon)
  public ImageView warningIcon;

  public TabIconWithBadge(Context context)
  {
    super(context);
  }

  @Override
  public int getLayout()
  {
    return R.layout.icon_tab;
  }

  public void setColors(ColorStateList colorstatelist)
  {
    // SRC_IN keeps the icon's shape and replaces its colors with the state list's color for the
    // current state.
    baseIcon.setTint(colorstatelist, android.graphics.PorterDuff.Mode.SRC_IN);
  }

  public void setIcon(int i)
  {
    baseIcon.setImageResource(i);
  }

  public void setWarning(boolean flag)
  {
    // INVISIBLE rather than GONE keeps the badge's space, so the tab layout does not shift when it
    // toggles.
    warningIcon.setVisibility(flag ? View.VISIBLE : View.INVISIBLE);
  }
}
