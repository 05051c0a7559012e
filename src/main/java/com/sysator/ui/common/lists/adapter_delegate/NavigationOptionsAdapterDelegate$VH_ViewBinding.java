/*
 * Connects the two views of NavigationOptionsAdapterDelegate.VH from a row view and releases them
 * on unbind. The constructor finds each required id and casts it to ViewGroup or TextView, and
 * unbind nulls both fields after checking that the binding is still live.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class NavigationOptionsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public NavigationOptionsAdapterDelegate.VH target;

  public NavigationOptionsAdapterDelegate$VH_ViewBinding(NavigationOptionsAdapterDelegate.VH target, View source) {
    this.target = target;

    target.layout = Utils.castView(Utils.findRequiredView(source, R.id.option_layout, "field 'layout'"), R.id.option_layout, "field 'layout'", ViewGroup.class);
    target.optionText = Utils.castView(Utils.findRequiredView(source, R.id.option_text, "field 'optionText'"), R.id.option_text, "field 'optionText'", TextView.class);
  }

  @Override
  public final void unbind() {
    NavigationOptionsAdapterDelegate.VH target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.optionText = null;
  }
}
