/*
 * Fills the volume row VH's seekbar and icon fields from the row view, and clears them on unbind.
 * The seek bar is cast to VolumeSeekBar, while the icons stay plain View. unbind sets target to
 * null before clearing the fields, so a second call throws IllegalStateException instead of
 * repeating.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;
import ndrive.VolumeSeekBar;

public class AutomotiveVolumeSettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
    public AutomotiveVolumeSettingsAdapterDelegate.VH target;

    public AutomotiveVolumeSettingsAdapterDelegate$VH_ViewBinding(AutomotiveVolumeSettingsAdapterDelegate.VH target, View source) {
        this.target = target;

        target.seekbar = Utils.castView(Utils.findRequiredView(source, R.id.seekbar, "field 'seekbar'"), R.id.seekbar, "field 'seekbar'", VolumeSeekBar.class);
        target.iconUp = Utils.findRequiredView(source, R.id.icon_up, "field 'iconUp'");
        target.iconDown = Utils.findRequiredView(source, R.id.icon_down, "field 'iconDown'");
    }

    @Override
    public final void unbind() {
        AutomotiveVolumeSettingsAdapterDelegate.VH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seekbar = null;
        target.iconUp = null;
        target.iconDown = null;
    }
}
