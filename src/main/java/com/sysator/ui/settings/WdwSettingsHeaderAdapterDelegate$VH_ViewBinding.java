/*
 * Fills WdwSettingsHeaderAdapterDelegate.VH's one view field (its @BindView) from the
 * settings_wdw_header_row item view, as a ButterKnife Unbinder, and drops it in unbind.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;

public class WdwSettingsHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  public WdwSettingsHeaderAdapterDelegate.VH target;

  public WdwSettingsHeaderAdapterDelegate$VH_ViewBinding(WdwSettingsHeaderAdapterDelegate.VH target, View source) {
    this.target = target;
    target.txtAvailableCountries = Utils.castView(Utils.findRequiredView(source, R.id.txtAvailableCountries, "field 'txtAvailableCountries'"), R.id.txtAvailableCountries, "field 'txtAvailableCountries'", TextView.class);
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
