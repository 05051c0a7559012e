/*
 * Binds WdwButtonFragment's floating button and routes its clicks to wdwButtonClicked.
 */
package com.sysator.ui.wdw;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.WdwFloatingSquaredButton;

public class WdwButtonFragment_ViewBinding implements Unbinder {
  public WdwButtonFragment target;
  /**
   * Holds the same view as target.wdwButton, kept so unbind can detach the click listener from it.
   */
  public View wdwButtonView;

  public WdwButtonFragment_ViewBinding(WdwButtonFragment target, View source) {
    this.target = target;
    // findRequiredView throws if the layout has no wdw_button; the text names both the field and
    // the click method for that error.
    View view = Utils.findRequiredView(source, R.id.wdw_button, "field 'wdwButton' and method 'wdwButtonClicked'");
    target.wdwButton = Utils.castView(view, R.id.wdw_button, "field 'wdwButton'", WdwFloatingSquaredButton.class);
    wdwButtonView = view;
    // The lambda captures the constructor's fragment, so clicks reach it until unbind removes the
    // listener.
    view.setOnClickListener(v -> target.wdwButtonClicked());
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    // Removing the listener stops the button from calling into a fragment whose bindings are
    // cleared.
    wdwButtonView.setOnClickListener(null);
    wdwButtonView = null;
  }
}
