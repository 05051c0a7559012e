/*
 * Looks up LabelProgressView's two labels and its progress bar in the source by id. Each goes
 * through findRequiredView and castView, with the field name as its description, and is stored on
 * the target.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class LabelProgressView_ViewBinding implements Unbinder {
  public LabelProgressView target;

  public LabelProgressView_ViewBinding(LabelProgressView target, View source) {
    this.target = target;

    target.leftLabelText = Utils.castView(Utils.findRequiredView(source, R.id.left_label_text, "field 'leftLabelText'"), R.id.left_label_text, "field 'leftLabelText'", TextView.class);
    target.rightLabelText = Utils.castView(Utils.findRequiredView(source, R.id.right_label_text, "field 'rightLabelText'"), R.id.right_label_text, "field 'rightLabelText'", TextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressbar, "field 'progressBar'"), R.id.progressbar, "field 'progressBar'", RoundedProgressView.class);
  }

  /**
   * Works once: the first call nulls target and the three fields, and a second call throws
   * IllegalStateException.
   */
  @Override
  public final void unbind() {
    LabelProgressView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.leftLabelText = null;
    target.rightLabelText = null;
    target.progressBar = null;
  }
}
