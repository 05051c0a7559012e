/*
 * Panel that shows an optional tinted image, up to two text lines, an optional button, a spinner
 * and a solid-colour band. init reads initial values from XML attributes after super.init, and the
 * public setters change single pieces at runtime. Each setter hides its view when given empty text
 * or a zero resource. Orientation is checked on every image or band update rather than cached.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifOptions;

import ndrive.BaseInflatedFrameLayout;
import ndrive.BitmapLoadCallback;
import ndrive.SharedHelpers;
import ndrive.TintTransformation;
import ndrive.ViewUtils;
import com.sysator.oimapas.R;

public class EmptyStateView extends BaseInflatedFrameLayout {
  /**
   * Zero resource id, the default when no image attribute is set; setImage treats it as a request
   * to hide the image.
   */
  public static final int NO_VALUE = 0;

  @BindView(R.id.empty_state_image)
  public ImageView emptyStateImage;
  @BindView(R.id.empty_state_primary_text)
  public TextView emptyStatePrimaryTextView;
  @BindView(R.id.empty_state_secondary_text)
  public TextView emptyStateSecondaryTextView;
  @BindView(R.id.solid_color_view)
  public View solidColorView;
  @BindView(R.id.content_area)
  public View contentArea;
  @BindView(R.id.other_area)
  public View otherArea;
  @BindView(R.id.empty_state_button)
  public Button emptyStateButton;
  @BindView(R.id.empty_state_spinner)
  public NSpinner spinner;

  /**
   * Both flags keep their current value when the XML attribute is absent; showSolidColor is read
   * again when an image load finishes.
   */
  public boolean hideImageInLandscape;
  public boolean showSolidColor;

  public EmptyStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getLayout() {
    return com.sysator.oimapas.R.layout.empty_state_layout;
  }

  @Override
  public final void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super.init(attrs, defStyleAttr, defStyleRes);
    // Without attributes nothing is configured here, so weights, image, texts and button stay as
    // the inflated layout defines them.
    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, SharedHelpers.CONTENT_AREA_STYLEABLE, defStyleAttr, 0);
      int imageRes = a.getResourceId(7, NO_VALUE);
      String primaryLine = a.getString(2);
      String secondaryLine = a.getString(9);
      int primaryColor = a.getResourceId(3, com.sysator.oimapas.R.attr.primary_line_text_color);
      int secondaryColor = a.getResourceId(10, com.sysator.oimapas.R.attr.secondary_line_text_color);
      // Missing weights fall back to 0.75 for the content area and 0.25 for the other area, a
      // three-to-one split of the LinearLayout.
      float imageAreaweight = a.getFloat(1, .75f);
      float otherAreaweight = a.getFloat(8, .25f);
      String buttonText = a.getString(0);
      hideImageInLandscape = a.getBoolean(4, hideImageInLandscape);
      boolean showSpinner = a.getBoolean(6, false);
      showSolidColor = a.getBoolean(5, showSolidColor);
      a.recycle();

      LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentArea.getLayoutParams();
      lp.weight = imageAreaweight;
      contentArea.setLayoutParams(lp);

      lp = (LinearLayout.LayoutParams) otherArea.getLayoutParams();
      lp.weight = otherAreaweight;
      otherArea.setLayoutParams(lp);

      // setImage runs before updateSolidColor, so the band's initial state comes from the
      // attribute rather than from the image check; the image load callback later sets it again.
      setImage(imageRes);
      setButtonText(buttonText);
      updateSolidColor(showSolidColor);
      spinner.setVisibility(showSpinner ? View.VISIBLE : View.GONE);
      // Text colours are resolved from theme attributes, and this step is skipped in edit mode.
      if (!isInEditMode()) {
        applyPrimaryLine(primaryLine, primaryColor);
        applySecondaryLine(secondaryLine, secondaryColor);
      }
    }
  }

  public final void applyPrimaryLine(String value, int resId) {
    emptyStatePrimaryTextView.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    emptyStatePrimaryTextView.setText(value);
    emptyStatePrimaryTextView.setTextColor(ViewUtils.resolveColor(getContext(), resId));
  }

  public final void applySecondaryLine(String value, int resId) {
    emptyStateSecondaryTextView.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    emptyStateSecondaryTextView.setText(value);
    emptyStateSecondaryTextView.setTextColor(ViewUtils.resolveColor(getContext(), resId));
  }

  public final void updateSolidColor(boolean show) {
    // The band shows only when requested, and never in landscape.
    solidColorView.setVisibility(!show || getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
  }

  public void setFirstLine(int value) {
    // A zero string resource passes null, which hides the line.
    if (value != 0) {
      applyPrimaryLine(getResources().getString(value), com.sysator.oimapas.R.attr.primary_line_text_color);
    } else {
      applyPrimaryLine(null, com.sysator.oimapas.R.attr.primary_line_text_color);
    }
  }

  public void setSecondLine(int value) {
    if (value != 0) {
      applySecondaryLine(getResources().getString(value), com.sysator.oimapas.R.attr.secondary_line_text_color);
    } else {
      applySecondaryLine(null, com.sysator.oimapas.R.attr.secondary_line_text_color);
    }
  }

  public void setFirstLine(String value) {
    applyPrimaryLine(value, com.sysator.oimapas.R.attr.primary_line_text_color);
  }

  public void setSecondLine(String value) {
    applySecondaryLine(value, com.sysator.oimapas.R.attr.secondary_line_text_color);
  }

  public void setImage(int resId) {
    final Configuration config = getResources().getConfiguration();
    final boolean isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    // The other area is hidden in landscape; a zero resId always leaves the image hidden.
    otherArea.setVisibility(isLandscape ? GONE : VISIBLE);
    final boolean showImage = !isLandscape || hideImageInLandscape ? resId != 0 : false;
    emptyStateImage.setVisibility(showImage ? View.VISIBLE : View.GONE);
    updateSolidColor(showImage);
    if (isInEditMode()) {
      return;
    }
    // The bitmap is tinted with edge_case_image_color and shown without animation. When loading
    // ends, the band shows only if the load succeeded and showSolidColor is set.
    if (showImage) {
      ((RequestBuilder) Glide.with(getContext())//
              .asBitmap()//
              .load(resId)//
              .transform(new TintTransformation(ViewUtils.resolveColor(getContext(), com.sysator.oimapas.R.attr.edge_case_image_color)))//
              .autoClone()//
              .set(GifOptions.DISABLE_ANIMATION, true))//
              .listener(new BitmapLoadCallback<Bitmap>() {
                @Override
                public final void onLoadComplete(boolean success) {
                  updateSolidColor(success && showSolidColor);
                }
              }).into(emptyStateImage);
    } else {
      // With no image to show, the image view's request is cleared instead of starting a load.
      RequestManager requestManager = Glide.with(getContext());
      requestManager.clear(emptyStateImage);
    }
  }

  public void setEmptyStateBtnListener(OnClickListener listener) {
    emptyStateButton.setOnClickListener(listener);
  }

  public void setButtonText(int resId) {
    // Zero maps to null, which hides the button.
    setButtonText(resId == 0 ? null : getResources().getString(resId));
  }

  public void setButtonText(String text) {
    emptyStateButton.setText(text);
    emptyStateButton.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
  }
}
