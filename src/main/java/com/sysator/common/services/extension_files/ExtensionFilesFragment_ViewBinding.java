/*
 * Binds the six view fields of ExtensionFilesFragment to views found by id in the inflated layout,
 * and clears them again. The constructor looks up each required view and casts it to the field's
 * type through BindingUtils, passing the field name for error reporting. unbind can succeed once:
 * it drops the target reference first, then nulls every field, and a second call throws.
 */
package com.sysator.common.services.extension_files;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.OldEmptyStateView;
import com.sysator.ui.common.views.RoundedProgressView;

import butterknife.internal.Utils;

public class ExtensionFilesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used as the marker that binding is still active.
   */
  public ExtensionFilesFragment target;

  public ExtensionFilesFragment_ViewBinding(ExtensionFilesFragment target, View source) {
    this.target = target;

    // Each assignment is independent, so the lookup order does not matter.
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.expansion_files_progress_bar, "field 'progressBar'"), R.id.expansion_files_progress_bar, "field 'progressBar'", RoundedProgressView.class);
    target.stateView = Utils.castView(Utils.findRequiredView(source, R.id.empty_state_view, "field 'stateView'"), R.id.empty_state_view, "field 'stateView'", OldEmptyStateView.class);
    target.cancelButton = Utils.castView(Utils.findRequiredView(source, R.id.expansion_files_button2, "field 'cancelButton'"), R.id.expansion_files_button2, "field 'cancelButton'", TextView.class);
    target.actionButton = Utils.castView(Utils.findRequiredView(source, R.id.expansion_files_button1, "field 'actionButton'"), R.id.expansion_files_button1, "field 'actionButton'", ViewGroup.class);
    target.actionButtonText = Utils.castView(Utils.findRequiredView(source, R.id.expansion_files_button1_text, "field 'actionButtonText'"), R.id.expansion_files_button1_text, "field 'actionButtonText'", TextView.class);
    target.retryButton = Utils.castView(Utils.findRequiredView(source, R.id.expansion_files_retry, "field 'retryButton'"), R.id.expansion_files_retry, "field 'retryButton'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ExtensionFilesFragment target = this.target;
    // The first unbind set target to null, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.stateView = null;
    target.cancelButton = null;
    target.actionButton = null;
    target.actionButtonText = null;
    target.retryButton = null;
  }
}
