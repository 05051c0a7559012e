/*
 * Binds the search fragment's toolbar, text button group and waiting spinner, and wires the clear
 * text button to onClearTextClick. The button is kept in a field so unbind can remove its
 * listener.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveQuickSearchFragment_ViewBinding implements Unbinder {
  public AutomotiveQuickSearchFragment target;

  /**
   * Held only to detach the click listener in unbind; the fragment has no field for this view.
   */
  public View clearTextButton;

  public AutomotiveQuickSearchFragment_ViewBinding(final AutomotiveQuickSearchFragment target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.textButtons = Utils.castView(Utils.findRequiredView(source, R.id.text_buttons, "field 'textButtons'"), R.id.text_buttons, "field 'textButtons'", ViewGroup.class);
    target.waitingSpinner = Utils.findRequiredView(source, R.id.waiting_spinner, "field 'waitingSpinner'");
    view = Utils.findRequiredView(source, R.id.clear_text_btn, "method 'onClearTextClick'");
    clearTextButton = view;
    // ClearTextClickListener forwards each click to target.onClearTextClick, which uses
    // queryRelay, so clicks depend on onViewCreated having run.
    view.setOnClickListener(new ClearTextClickListener(target));
  }

  @Override
  public final void unbind() {
    AutomotiveQuickSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textButtons = null;
    target.waitingSpinner = null;

    // The listener is removed so the button no longer references the fragment after unbind.
    clearTextButton.setOnClickListener(null);
    clearTextButton = null;
  }
}
