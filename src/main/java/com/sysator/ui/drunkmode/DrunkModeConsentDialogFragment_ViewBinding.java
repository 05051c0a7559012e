/*
 * Connects the consent dialog's message text, consent container and check box to its fields on top
 * of the base dialog binding, and releases them in reverse order. The base class is built first
 * and unbound last.
 */
package com.sysator.ui.drunkmode;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.batch.android.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import butterknife.internal.Utils;

public final class DrunkModeConsentDialogFragment_ViewBinding extends NDialogFragment_ViewBinding {
  public DrunkModeConsentDialogFragment target;

  public DrunkModeConsentDialogFragment_ViewBinding(DrunkModeConsentDialogFragment target, View source) {
    // The base binding runs first, so the dialog's inherited fields are bound before these ones.
    super(target, source);

    this.target = target;

    target.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    // The container is kept as a plain View, so no cast is made.
    target.citsConsentContainer = Utils.findRequiredView(source, com.sysator.oimapas.R.id.cits_consent_container, "field 'citsConsentContainer'");
    target.citsConsentCheckBox = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.cits_consent_check_box, "field 'citsConsentCheckBox'"), com.sysator.oimapas.R.id.cits_consent_check_box, "field 'citsConsentCheckBox'", CheckBox.class);
  }

  @Override
  public final void unbind() {
    DrunkModeConsentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw before any field is touched.
    this.target = null;

    target.message = null;
    target.citsConsentContainer = null;
    target.citsConsentCheckBox = null;

    // The base fields are released only after this class's own fields.
    super.unbind();
  }
}
