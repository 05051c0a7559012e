/*
 * Sends the seek bar's position to a volume row's callback only when touch tracking stops, so one
 * drag produces one update rather than one per step. Progress changes and the start of a drag are
 * ignored.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.widget.SeekBar;


public final class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final AutomotiveVolumeSettingsAdapterDelegate.VolumeItem item;

    public VolumeSeekBarListener(AutomotiveVolumeSettingsAdapterDelegate.VolumeItem item) {
        this.item = item;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // no-op
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        // no-op
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        // The item is fixed when the listener is built. If it has no callback, a drag only moves
        // the bar.
        if (item.callback != null) {
            item.callback.onVolumeChanged(seekBar.getProgress());
        }
    }
}
