/*
 * Binds and releases the two views of the install-or-update-all row. The size label comes from
 * install_update_text and the button from install_update_button, each looked up as required and
 * cast to its field type.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class StoreProductInstallOrUpdateAllAdapterDelegate$VH_ViewBinding implements Unbinder {
  public StoreProductInstallOrUpdateAllAdapterDelegate.VH target;

  public StoreProductInstallOrUpdateAllAdapterDelegate$VH_ViewBinding(StoreProductInstallOrUpdateAllAdapterDelegate.VH target,
      View source) {
    this.target = target;

    target.sizeText = Utils.castView(Utils.findRequiredView(source, R.id.install_update_text, "field 'sizeText'"), R.id.install_update_text, "field 'sizeText'", TextView.class);
    target.installButton = Utils.castView(Utils.findRequiredView(source, R.id.install_update_button, "field 'installButton'"), R.id.install_update_button, "field 'installButton'", Button.class);
  }

  @Override
  public final void unbind() {
    StoreProductInstallOrUpdateAllAdapterDelegate.VH target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeText = null;
    target.installButton = null;
  }
}
