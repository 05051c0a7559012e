/*
 * Binds WdwDialogFragment's clicks: the dismiss button, and the confirm and reject feedback
 * choices where the chosen layout has them (optional bindings).
 */
package com.sysator.ui.wdw;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;

public class WdwDialogFragment_ViewBinding implements Unbinder {
  public WdwDialogFragment target;
  /**
   * Kept only so unbind can detach the listeners; confirmView and rejectView stay null when the
   * layout lacks those views.
   */
  public View dismissView;
  public View confirmView;
  public View rejectView;

  public WdwDialogFragment_ViewBinding(WdwDialogFragment target, View source) {
    this.target = target;
    // The dismiss button is required: findRequiredView throws if the layout has no dismiss_btn.
    dismissView = Utils.findRequiredView(source, R.id.dismiss_btn, "method 'dismissClicked'");
    dismissView.setOnClickListener(v -> target.dismissClicked());
    // Plain findViewById returns null when the layout has no feedback choices, so the confirm and
    // reject listeners are set only where those containers exist.
    confirmView = source.findViewById(R.id.confirm_button_container_wdw_feedback);
    if (confirmView != null) confirmView.setOnClickListener(v -> target.onConfirmClicked());
    rejectView = source.findViewById(R.id.reject_button_container_wdw_feedback);
    if (rejectView != null) rejectView.setOnClickListener(v -> target.onRejectClicked());
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    dismissView.setOnClickListener(null);
    // The same null checks as in the constructor, since a layout without feedback choices left
    // these views null.
    if (confirmView != null) confirmView.setOnClickListener(null);
    if (rejectView != null) rejectView.setOnClickListener(null);
    // One chained assignment clears all three view references.
    dismissView = confirmView = rejectView = null;
  }
}
