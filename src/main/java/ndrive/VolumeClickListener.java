package ndrive;

import android.view.View;

import com.sysator.automotive.ui.settings.adapter.AutomotiveVolumeSettingsAdapterDelegate;

public final class VolumeClickListener implements View.OnClickListener {
  public final AutomotiveVolumeSettingsAdapterDelegate delegate;
  public final AutomotiveVolumeSettingsAdapterDelegate.VolumeItem item;
  public final AutomotiveVolumeSettingsAdapterDelegate.VH holder;

  public VolumeClickListener(AutomotiveVolumeSettingsAdapterDelegate delegate,
                      AutomotiveVolumeSettingsAdapterDelegate.VH holder,
                      AutomotiveVolumeSettingsAdapterDelegate.VolumeItem item) {
    this.delegate = delegate;
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    delegate.adjustVolume(holder, item, -10);
  }
}
