/*
 * Fills and clears the title, subtitle and seekbar fields of VolumeSettingsAdapterDelegate.VH, as
 * a ButterKnife Unbinder.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;
import ndrive.VolumeSeekBar;

public class VolumeSettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public VolumeSettingsAdapterDelegate.VH target;

  public VolumeSettingsAdapterDelegate$VH_ViewBinding(VolumeSettingsAdapterDelegate.VH target,
      View source) {
    this.target = target;

    // All three views are required and type-checked, and the seek bar has to be a VolumeSeekBar,
    // so another widget class under that id fails here.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.seekbar = Utils.castView(Utils.findRequiredView(source, R.id.seekbar, "field 'seekbar'"), R.id.seekbar, "field 'seekbar'", VolumeSeekBar.class);
  }

  @Override
  public final void unbind() {
    VolumeSettingsAdapterDelegate.VH target = this.target;
    // Nulling target first means a second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.seekbar = null;
  }
}
