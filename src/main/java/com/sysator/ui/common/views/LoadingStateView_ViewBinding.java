/*
 * Finds the spinner, both text views and the text container in the source by id and stores them on
 * the target. The first three go through castView to reach their field types. textContainer is
 * stored as a plain View from findRequiredView alone.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class LoadingStateView_ViewBinding implements Unbinder {
  public LoadingStateView target;

  public LoadingStateView_ViewBinding(LoadingStateView target, View source) {
    this.target = target;

    target.spinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'", NSpinner.class);
    target.emptyStatePrimaryTextView = Utils.castView(Utils.findRequiredView(source, R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'"), R.id.empty_state_primary_text, "field 'emptyStatePrimaryTextView'", TextView.class);
    target.emptyStateSecondaryTextView = Utils.castView(Utils.findRequiredView(source, R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'"), R.id.empty_state_secondary_text, "field 'emptyStateSecondaryTextView'", TextView.class);
    target.textContainer = Utils.findRequiredView(source, R.id.text_container, "field 'textContainer'");
  }

  /**
   * Only the first call clears target and the four fields; afterwards target is null, so a second
   * call throws IllegalStateException.
   */
  @Override
  public final void unbind() {
    LoadingStateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.spinner = null;
    target.emptyStatePrimaryTextView = null;
    target.emptyStateSecondaryTextView = null;
    target.textContainer = null;
  }
}
