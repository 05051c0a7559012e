/*
 * Empty-state panel that stacks an image, a primary line and a secondary line, inflated from
 * old_empty_state_layout into itself and bound with ButterKnife. Layout attributes supply the
 * first image, texts and text-color attributes, and the setters change them later. A text line is
 * hidden with GONE when empty. The image is hidden when there is no resource, or in landscape
 * while showImageInLandscape is off.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysator.oimapas.R;

import ndrive.SharedHelpers;
import ndrive.ViewUtils;

@Deprecated
public class OldEmptyStateView extends LinearLayout
{
  @BindView(R.id.empty_state_image)
  public ImageView emptyStateImage;
  @BindView(R.id.empty_state_primary_text)
  public TextView emptyStatePrimaryTextView;
  @BindView(R.id.empty_state_secondary_text)
  public TextView emptyStateSecondaryTextView;
  public boolean showImageInLandscape = false;

  public OldEmptyStateView(Context context, AttributeSet attributeset)
  {
    super(context, attributeset);
    setOrientation(1);
    setGravity(17);
    LayoutInflater.from(context).inflate(R.layout.old_empty_state_layout, this);
    // Binding must follow inflation, because the bound fields are found among the inflated
    // children.
    ButterKnife.bind(this, this);
    if (attributeset != null)
    {
      TypedArray array = context.obtainStyledAttributes(attributeset, SharedHelpers.CONTENT_AREA_STYLEABLE, 0, 0);
      int i = array.getResourceId(7, 0);
      String s = array.getString(2);
      String s1 = array.getString(9);
      int j = array.getResourceId(3, R.attr.primary_line_text_color);
      int k = array.getResourceId(10, R.attr.secondary_line_text_color);
      // Read before setImage runs below, so the attribute already affects whether the image shows.
      showImageInLandscape = array.getBoolean(4, showImageInLandscape);
      array.recycle();
      setImage(i);
      // In the layout editor only the image is applied; the texts keep what the inflated layout
      // holds.
      if (!isInEditMode())
      {
        setPrimaryLine(s, j);
        setSecondaryLine(s1, k);
      }
    }
  }

  /**
   * The color argument is a theme attribute, not a color value. The text is set even when empty;
   * only visibility changes.
   */
  public final void setPrimaryLine(String s, int i)
  {
    int j;
    if (!TextUtils.isEmpty(s))
      j = 0;
    else
      j = 8;
    emptyStatePrimaryTextView.setVisibility(j);
    emptyStatePrimaryTextView.setText(s);
    emptyStatePrimaryTextView.setTextColor(ViewUtils.resolveColor(getContext(), i));
  }

  public final void setSecondaryLine(String s, int i)
  {
    int j;
    if (!TextUtils.isEmpty(s))
      j = 0;
    else
      j = 8;
    emptyStateSecondaryTextView.setVisibility(j);
    emptyStateSecondaryTextView.setText(s);
    emptyStateSecondaryTextView.setTextColor(ViewUtils.resolveColor(getContext(), i));
  }

  /**
   * Resource id 0 clears the line instead of looking up a string.
   */
  public void setFirstLine(int i)
  {
    if (i != 0)
    {
      setPrimaryLine(getContext().getResources().getString(i), R.attr.primary_line_text_color);
      return;
    } else
    {
      setPrimaryLine(null, R.attr.primary_line_text_color);
      return;
    }
  }

  public void setFirstLine(String s)
  {
    setPrimaryLine(s, R.attr.primary_line_text_color);
  }

  public void setImage(int i)
  {
    int j;
    byte byte0;
    if (getContext().getResources().getConfiguration().orientation == 2)
      j = 1;
    else
      j = 0;
    ImageView imageview = emptyStateImage;
    // Orientation 2 is landscape. showImageInLandscape is read only here, so changing it takes
    // effect at the next setImage call.
    if (j != 0 && !showImageInLandscape || i == 0)
      byte0 = 8;
    else
      byte0 = 0;
    imageview.setVisibility(byte0);
    emptyStateImage.setImageResource(i);
  }

  public void setSecondLine(int i)
  {
    if (i != 0)
    {
      setSecondaryLine(getContext().getResources().getString(i), R.attr.secondary_line_text_color);
      return;
    } else
    {
      setSecondaryLine(null, R.attr.secondary_line_text_color);
      return;
    }
  }

  public void setSecondLine(String s)
  {
    setSecondaryLine(s, R.attr.secondary_line_text_color);
  }
}
