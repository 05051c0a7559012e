/*
 * Click handler that asks the volume settings delegate to adjust one volume item by a fixed
 * amount, using the delegate, view holder and item captured when the row was bound.
 */
package ndrive;

import android.view.View;

import com.sysator.automotive.ui.settings.adapter.AutomotiveVolumeSettingsAdapterDelegate;

public final class VolumeClickListener2 implements View.OnClickListener {
    public final AutomotiveVolumeSettingsAdapterDelegate delegate;
    public final AutomotiveVolumeSettingsAdapterDelegate.VH holder;
    public final AutomotiveVolumeSettingsAdapterDelegate.VolumeItem setting;

    public VolumeClickListener2(AutomotiveVolumeSettingsAdapterDelegate automotiveVolumeSettingsAdapterDelegate, AutomotiveVolumeSettingsAdapterDelegate.VH vh, AutomotiveVolumeSettingsAdapterDelegate.VolumeItem volumeItem) {
        this.delegate = automotiveVolumeSettingsAdapterDelegate;
        this.holder = vh;
        this.setting = volumeItem;
    }

    @Override
    public final void onClick(View v) {
        // Every click passes the same step of 10, so repeated taps change the volume in equal
        // increments.
        this.delegate.adjustVolume(this.holder, this.setting, 10);
    }
}
