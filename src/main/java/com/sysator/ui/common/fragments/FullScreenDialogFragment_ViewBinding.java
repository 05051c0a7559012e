/*
 * Looks up the full-screen dialog's views by id in the inflated layout and assigns them to the
 * fragment's fields, casting the image and text views to their types. The same OK container view
 * serves as a field and as the click target for an OkClickListener. unbind clears all of this.
 */
package com.sysator.ui.common.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class FullScreenDialogFragment_ViewBinding implements Unbinder {
  public FullScreenDialogFragment target;

  /**
   * The binding keeps its own reference to the container because unbind clears
   * target.okButtonContainer first and still needs the view to detach its listener.
   */
  public android.view.View okButtonContainerView;

  public FullScreenDialogFragment_ViewBinding(final FullScreenDialogFragment target, android.view.View source) {
    this.target = target;

    target.fadeInContent = Utils.findRequiredView(source, R.id.fade_in_content, "field 'fadeInContent'");
    target.resultImage = Utils.castView(Utils.findRequiredView(source, R.id.result_image, "field 'resultImage'"), R.id.result_image, "field 'resultImage'", ImageView.class);
    target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'", TextView.class);
    target.subtitleText = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitleText'"), R.id.subtitle_text, "field 'subtitleText'", TextView.class);
    target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
    // A single lookup serves both the field and the click wiring, and its description string names
    // both.
    View view = Utils.findRequiredView(source, R.id.ok_button_container, "field 'okButtonContainer' and method 'onOkClicked'");
    target.okButtonContainer = view;
    okButtonContainerView = view;
    view.setOnClickListener(new OkClickListener(target));
    target.okButtonImage = Utils.castView(Utils.findRequiredView(source, R.id.ok_button, "field 'okButtonImage'"), R.id.ok_button, "field 'okButtonImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    FullScreenDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fadeInContent = null;
    target.resultImage = null;
    target.titleText = null;
    target.subtitleText = null;
    target.spinner = null;
    target.okButtonContainer = null;
    target.okButtonImage = null;

    // Detaching the listener stops the view from holding the OkClickListener, which holds the
    // fragment.
    okButtonContainerView.setOnClickListener(null);
    okButtonContainerView = null;
  }
}
