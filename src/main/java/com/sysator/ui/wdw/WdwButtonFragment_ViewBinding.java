/*
 * Binds a WdwButtonFragment's WDW button to its view and routes its clicks to the fragment, in the
 * form of the other generated bindings (SoundControlFragment_ViewBinding).
 */
package com.sysator.ui.wdw;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.WdwFloatingSquaredButton;

public final class WdwButtonFragment_ViewBinding implements Unbinder {
  public WdwButtonFragment target;
  public View wdwButton;

  public WdwButtonFragment_ViewBinding(final WdwButtonFragment target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.wdw_button, "field 'wdwButton' and method 'wdwButtonClicked'");
    target.wdwButton = Utils.castView(view, R.id.wdw_button, "field 'wdwButton'", WdwFloatingSquaredButton.class);
    wdwButton = view;
    view.setOnClickListener(v -> target.wdwButtonClicked());
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    wdwButton.setOnClickListener(null);
    wdwButton = null;
  }
}
