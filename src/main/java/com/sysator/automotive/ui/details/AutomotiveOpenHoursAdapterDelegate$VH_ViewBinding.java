/*
 * Fills an opening-hours row holder's root layout and its day and hour text views by looking each
 * up by id in the inflated row and casting it to its expected type. unbind nulls those three
 * fields and clears the target reference. A second unbind call therefore throws
 * IllegalStateException.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveOpenHoursAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveOpenHoursAdapterDelegate.VH target;

  public AutomotiveOpenHoursAdapterDelegate$VH_ViewBinding(AutomotiveOpenHoursAdapterDelegate.VH target, View source) {
    this.target = target;

    target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", LinearLayout.class);
    target.day = Utils.castView(Utils.findRequiredView(source, R.id.day, "field 'day'"), R.id.day, "field 'day'", TextView.class);
    target.hour = Utils.castView(Utils.findRequiredView(source, R.id.hour, "field 'hour'"), R.id.hour, "field 'hour'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveOpenHoursAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.day = null;
    target.hour = null;
  }
}
