/*
 * Extends the base binding to bind messageView and attach a MessageConfirmClickListener to the
 * confirm button. Its unbind clears these two first and then runs the base unbind.
 */
package com.sysator.ui.common.fragments;

import android.view.View;
import android.widget.TextView;

import com.batch.android.R;

import butterknife.internal.Utils;

public class NDialogMessage_ViewBinding extends NDialogFragment_ViewBinding {
  public NDialogMessage messageTarget;

  public android.view.View messageConfirmView;

  public NDialogMessage_ViewBinding(final NDialogMessage target, android.view.View source) {
    super(target, source);
    this.messageTarget = target;

    target.messageView = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'messageView'"), R.id.message, "field 'messageView'", TextView.class);
    // super already gave this button a ConfirmClickListener, and setOnClickListener replaces it.
    // Both end in the same overridden onConfirm.
    View view = Utils.findRequiredView(source, com.sysator.oimapas.R.id.confirm_button, "method 'onConfirm'");
    messageConfirmView = view;
    view.setOnClickListener(new MessageConfirmClickListener(target));
  }

  @Override
  public void unbind() {
    NDialogMessage target = this.messageTarget;
    // messageTarget is separate from the base class's target, so this check guards only this
    // subclass's bindings before super.unbind runs its own check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.messageTarget = null;
    target.messageView = null;

    messageConfirmView.setOnClickListener(null);
    messageConfirmView = null;

    // The base unbind clears the confirm button's listener again and nulls the shared fields.
    super.unbind();
  }
}
