/*
 * Binds the dialog's message text view and a confirm-button click listener in addition to what
 * NDialogFragment_ViewBinding binds, and undoes both in unbind.
 */
package com.sysator.ui.main;

import android.view.View;
import android.widget.TextView;

import com.batch.android.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import butterknife.internal.Utils;

public class TrafficWarningDialogFragment_ViewBinding extends NDialogFragment_ViewBinding {
  public TrafficWarningDialogFragment target;

  public View view2;

  public TrafficWarningDialogFragment_ViewBinding(final TrafficWarningDialogFragment target, View source) {
    super(target, source);
    this.target = target;

    target.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    View view;
    // The confirm button is looked up only to attach the listener; no fragment field receives it.
    view = Utils.findRequiredView(source, com.sysator.oimapas.R.id.confirm_button, "method 'onConfirm'");
    view2 = view;
    view.setOnClickListener(new TrafficWarningDialogFragment_ViewBinding$ConfirmClickListener(target));
  }

  @Override
  public final void unbind() {
    TrafficWarningDialogFragment target = this.target;
    // A repeated unbind throws here before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;

    view2.setOnClickListener(null);
    view2 = null;

    // Runs last, after this class has cleared its own field and listener.
    super.unbind();
  }
}
