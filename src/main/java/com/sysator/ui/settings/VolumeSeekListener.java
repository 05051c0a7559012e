/*
 * Writes the seek bar's value into the volume preference only when the user lets go of the bar, so
 * a drag does not write at every step. The fragment is reached through the row's callback.
 */
package com.sysator.ui.settings;

import android.widget.SeekBar;

import com.sysator.ui.common.fragments.BaseFragment;

import ndrive.SwitchAdapter;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final VolumeSettingsAdapterDelegate.VolumeRow item;

    public VolumeSeekListener(VolumeSettingsAdapterDelegate.VolumeRow item) {
        this.item = item;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Not interested in those
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Not interested in those
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // A row without a listener ignores the seek entirely.
        final VolumeSettingsAdapterDelegate.VolumeCallback callback = item.listener;

        if (callback != null) {
            int progress = seekBar.getProgress();
            // The callback must be a SwitchAdapter whose owner is a VolumeSettingsFragment, or
            // these casts throw ClassCastException.
            BaseFragment fragment = (VolumeSettingsFragment) ((SwitchAdapter) callback).target;
            int position = VolumeSettingsFragment.DEFAULT_POSITION;
            fragment.mapViewHolder.settings().getVolume().set(progress);
        }
    }
}
