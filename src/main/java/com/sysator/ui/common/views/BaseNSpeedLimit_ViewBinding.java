/*
 * Binds the speed-limit container and its text view from the source view into a BaseNSpeedLimit by
 * resource id, casting each to its field type. unbind releases both references.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class BaseNSpeedLimit_ViewBinding implements Unbinder {
  public BaseNSpeedLimit target;

  public BaseNSpeedLimit_ViewBinding(BaseNSpeedLimit target, View source) {
    this.target = target;

    // The container is bound as a plain ViewGroup, so any layout type with id speed_limit fits.
    target.speedLimitContainer = Utils.castView(Utils.findRequiredView(source, R.id.speed_limit, "field 'speedLimitContainer'"), R.id.speed_limit, "field 'speedLimitContainer'", ViewGroup.class);
    target.speedLimitText = Utils.castView(Utils.findRequiredView(source, R.id.speed_limit_text, "field 'speedLimitText'"), R.id.speed_limit_text, "field 'speedLimitText'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseNSpeedLimit target = this.target;
    // Calling unbind twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedLimitContainer = null;
    target.speedLimitText = null;
  }
}
