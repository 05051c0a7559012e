/*
 * Binds the eight child views of an EmptyStateView by resource id and releases them in unbind.
 * Typed fields are cast to their declared classes, while solidColorView, contentArea and otherArea
 * are bound as plain View without a cast. unbind nulls target first and throws if called again.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class EmptyStateView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null means the bindings were already
   * cleared.
   */
  public EmptyStateView target;

  public EmptyStateView_ViewBinding(EmptyStateView target, View source) {
    this.target = target;

    target.emptyStateImage = Utils.castView(Utils.findRequiredView(source, R.id.empty_state_image, "field 'emptyStateImage'"), R.id.empty_state_image, "field 'emptyStateImage'", ImageView.class);
    target.emptyStatePrimaryTextView = Utils.castView(Utils.findRequiredView(source, R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'"), R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'", TextView.class);
    target.emptyStateSecondaryTextView = Utils.castView(Utils.findRequiredView(source, R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'"), R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'", TextView.class);
    target.solidColorView = Utils.findRequiredView(source, R.id.solid_color_view, "field 'solidColorView'");
    target.contentArea = Utils.findRequiredView(source, R.id.content_area, "field 'contentArea'");
    target.otherArea = Utils.findRequiredView(source, R.id.other_area, "field 'otherArea'");
    target.emptyStateButton = Utils.castView(Utils.findRequiredView(source, R.id.empty_state_button, "field 'emptyStateButton'"), R.id.empty_state_button, "field 'emptyStateButton'", Button.class);
    // The spinner's id empty_state_spinner differs from the field name, so a change to that id in
    // the layout must also be made here.
    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.empty_state_spinner, "field 'spinner'"), R.id.empty_state_spinner, "field 'spinner'", NSpinner.class);
  }

  @Override
  public final void unbind() {
    EmptyStateView target = this.target;
    // Checking before clearing makes a double unbind fail loudly instead of nulling fields on an
    // already released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyStateImage = null;
    target.emptyStatePrimaryTextView = null;
    target.emptyStateSecondaryTextView = null;
    target.solidColorView = null;
    target.contentArea = null;
    target.otherArea = null;
    target.emptyStateButton = null;
    target.spinner = null;
  }
}
