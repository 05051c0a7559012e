/*
 * Extends the base speed limit binding with the speedLimitLabel text view, keeping its own target
 * reference in target16.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.widget.TextView;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class NSpeedLimitUsa_ViewBinding extends BaseNSpeedLimit_ViewBinding {
  public NSpeedLimitUsa target16;

  public NSpeedLimitUsa_ViewBinding(NSpeedLimitUsa target, View source) {
    super(target, source);

    // Kept apart from the superclass's target, so each level clears its own reference.
    this.target16 = target;

    target.speedLimitLabel = Utils.castView(Utils.findRequiredView(source, R.id.speed_limit_label, "field 'speedLimitLabel'"), R.id.speed_limit_label, "field 'speedLimitLabel'", TextView.class);
  }

  /**
   * Clears its own field first and then calls the superclass unbind; a second call throws before
   * the superclass is reached.
   */
  @Override
  public final void unbind() {
    NSpeedLimitUsa target = this.target16;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target16 = null;

    target.speedLimitLabel = null;

    super.unbind();
  }
}
