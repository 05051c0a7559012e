/*
 * Binds the dialog's message text view (its @BindView) in addition to what
 * NDialogFragment_ViewBinding binds, and clears it in unbind.
 */
package com.sysator.ui.wdw;

import android.view.View;
import android.widget.TextView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import butterknife.internal.Utils;

public class WdwNewFeatureDialogFragment_ViewBinding extends NDialogFragment_ViewBinding {
  /**
   * The fragment this binding filled; unbind sets it to null, so calling unbind twice throws.
   */
  public WdwNewFeatureDialogFragment target;

  public WdwNewFeatureDialogFragment_ViewBinding(final WdwNewFeatureDialogFragment target, View source) {
    // The base binding binds the dialog's shared views before the message field is set.
    super(target, source);
    this.target = target;
    target.message = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    WdwNewFeatureDialogFragment target = this.target;
    // The check runs before super.unbind, so a second call throws without reaching the base
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.message = null;
    // The message field is cleared first, then the base binding clears its own views.
    super.unbind();
  }
}
