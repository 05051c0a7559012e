/*
 * Binds the base dialog's image, title and two buttons to the fragment's fields. It also attaches
 * three click actions: cancel calls onCancel, confirm calls onConfirm, and dialog_root calls
 * onDialogRootClick. The clicked views are kept in fields so unbind can detach their listeners
 * after it clears the target's fields.
 */
package com.sysator.ui.common.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class NDialogFragment_ViewBinding implements Unbinder {
  public NDialogFragment target;

  public android.view.View cancelButtonView;

  public android.view.View confirmButtonView;

  public android.view.View dialogRootView;

  public NDialogFragment_ViewBinding(final NDialogFragment target, android.view.View source) {
    this.target = target;

    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    // One lookup provides both the cancelButton field and the view that gets the cancel listener,
    // and the local is reused for the next two views.
    View view = Utils.findRequiredView(source, com.sysator.oimapas.R.id.cancel_button, "field 'cancelButton' and method 'onCancel'");
    target.cancelButton = Utils.castView(view, com.sysator.oimapas.R.id.cancel_button, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, com.sysator.oimapas.R.id.confirm_button, "field 'confirmButton' and method 'onConfirm'");
    target.confirmButton = Utils.castView(view, com.sysator.oimapas.R.id.confirm_button, "field 'confirmButton'", TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new ConfirmClickListener(target));
    // dialog_root is bound only as a click target and has no field on the fragment.
    view = Utils.findRequiredView(source, com.sysator.oimapas.R.id.dialog_root, "method 'onDialogRootClick'");
    dialogRootView = view;
    view.setOnClickListener(new DialogRootClickListener(target));
  }

  @Override
  public void unbind() {
    NDialogFragment target = this.target;
    // Like any Unbinder here, this can run once, and a second call throws because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.cancelButton = null;
    target.confirmButton = null;

    // Each listener holds the fragment, so removing them keeps the views from referencing it after
    // unbinding.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    dialogRootView.setOnClickListener(null);
    dialogRootView = null;
  }
}
