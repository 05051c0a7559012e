/*
 * Binds a volume row, made of a seek bar with down and up icons, from a VolumeItem. bindViewHolder
 * shows the item's volume and installs three listeners: the two icon listeners receive the
 * delegate, the holder and the item, and VolumeSeekBarListener reports the final drag position.
 * adjustVolume moves the bar by a delta kept within 0 to 100 and passes the new value to the
 * item's callback. The bar's progress is the state that both paths read.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.VolumeClickListener;
import ndrive.VolumeClickListener2;
import ndrive.VolumeSeekBar;

public final class AutomotiveVolumeSettingsAdapterDelegate extends AdapterDelegate {

    public AutomotiveVolumeSettingsAdapterDelegate() {
        super(VolumeItem.class, R.layout.automotive_settings_volume_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder vh, Object data) {
        final VH holder = (VH) vh;
        final VolumeItem item = (VolumeItem) data;

        // Setting 100 first means the next call changes the value whenever item.volume is not 100.
        // The listener is replaced only after this, and the listener left from a recycled row
        // ignores progress changes, so binding never reports a volume.
        holder.seekbar.setProgress(100);
        holder.seekbar.setProgress(item.volume);

        holder.iconDown.setOnClickListener(new VolumeClickListener(this, holder, item));

        holder.iconUp.setOnClickListener(new VolumeClickListener2(this, holder, item));

        holder.seekbar.setOnSeekBarChangeListener(new VolumeSeekBarListener(item));
    }

    /**
     * The new value is computed from the bar's current progress, not from item.volume, so repeated
     * taps add up. Example: progress 95 with delta 10 gives min(105, 100) = 100. At progress 0,
     * delta -5 gives max(0, -5) = 0, which equals the current value, so nothing changes and no
     * callback fires.
     */
    public final void adjustVolume(final VH holder, final VolumeItem item, final int volumeDelta) {
        int currentVolume = holder.seekbar.getProgress();
        int newVolume = Math.max(0, Math.min(volumeDelta + currentVolume, 100));

        if (newVolume != currentVolume) {
            holder.seekbar.setProgress(newVolume);
            // When callback is null, only the bar moves.
            if (item.callback != null) {
                item.callback.onVolumeChanged(newVolume);
            }
        }
    }

    /**
     * volume is the starting progress shown on bind. Because the field is final, it is not updated
     * when the bar moves.
     */
    public static final class VolumeItem {
        public final int volume;
        public final VolumeCallback callback;

        public VolumeItem(int volume, VolumeCallback callback) {
            this.volume = volume;
            this.callback = callback;
        }
    }

    public interface VolumeCallback {
        void onVolumeChanged(int volume);
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {

        @BindView(R.id.seekbar) public VolumeSeekBar seekbar;
        @BindView(R.id.icon_up) public View iconUp;
        @BindView(R.id.icon_down) public View iconDown;

        public VH(final View itemView) {
            super(itemView);
        }
    }
}
