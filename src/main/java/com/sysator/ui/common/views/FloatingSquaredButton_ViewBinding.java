/*
 * Binds the view with id icon into FloatingSquaredButton.iconView, cast to AppCompatImageView, and
 * clears that reference in unbind.
 */
package com.sysator.ui.common.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class FloatingSquaredButton_ViewBinding implements Unbinder {
  public FloatingSquaredButton target;

  public FloatingSquaredButton_ViewBinding(FloatingSquaredButton target, View source) {
    this.target = target;

    target.iconView = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'iconView'"), R.id.icon, "field 'iconView'", AppCompatImageView.class);
  }

  @Override
  public final void unbind() {
    FloatingSquaredButton target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
  }
}
