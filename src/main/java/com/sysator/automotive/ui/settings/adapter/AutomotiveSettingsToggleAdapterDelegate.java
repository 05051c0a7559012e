/*
 * Renders ToggleRow items, made up of a title, an optional subtitle and a switch, in the settings
 * list through the AdapterDelegate base. The switch state is not stored in the row; it is read on
 * every bind from the row's ValueProvider. Changes to the switch go to a ToggleCheckedListener
 * built from the row. The bind order matters: the old change listener is removed, the checked
 * state is restored, and only then is a new listener attached. A tap on the row itself goes to a
 * ViewHolderClickListener.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.ToggleCheckedListener;
import ndrive.ViewHolderClickListener;

public final class AutomotiveSettingsToggleAdapterDelegate extends AdapterDelegate {

    public AutomotiveSettingsToggleAdapterDelegate() {
        super(ToggleRow.class, R.layout.automotive_settings_toggle_row);
    }

    @Override
    public final AdapterDelegate.DelegateViewHolder createViewHolder(final View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder holder, final Object data) {
        final VH viewHolder = (VH) holder;
        final ToggleRow toggleRow;

        toggleRow = (ToggleRow) data;
        // Disabled toggle rows are dimmed to 0.3 alpha with the overlay shown; enabled rows are
        // fully opaque with the overlay set to GONE.
        viewHolder.root.setAlpha(toggleRow.enabled ? 1.0f : 0.3f);
        viewHolder.disabledView.setVisibility(!toggleRow.enabled ? View.VISIBLE : View.GONE);

        viewHolder.title.setText(toggleRow.title);
        // A null or empty subtitle hides the subtitle view, so a recycled holder drops any
        // subtitle from the previous row.
        if (TextUtils.isEmpty(toggleRow.subtitle))
            viewHolder.subtitle.setVisibility(View.GONE);
        else {
            viewHolder.subtitle.setVisibility(View.VISIBLE);
            viewHolder.subtitle.setText(toggleRow.subtitle);
        }

        // Detach the listener so restoring the recycled switch state does not fire it.
        viewHolder.toggle.setOnCheckedChangeListener(null);
        // For example, if getValue returns true, the switch shows as checked whatever state this
        // recycled holder last displayed.
        viewHolder.toggle.setChecked(toggleRow.valueProvider.getValue());
        viewHolder.toggle.setOnCheckedChangeListener(new ToggleCheckedListener(toggleRow));

        // A tap on the root is handled by a ViewHolderClickListener built from this holder, not by
        // a listener supplied by the row.
        viewHolder.root.setOnClickListener(new ViewHolderClickListener(viewHolder, 4));
    }

    /**
     * Supplies the switch state at bind time, so the row shows the current value every time it is
     * rebound.
     */
    public interface ValueProvider {
        boolean getValue();
    }

    /**
     * Receives the new checked state of the row's switch.
     */
    public interface ToggleListener {
        void onCheckedChanged(final boolean checked);
    }

    public static final class ToggleRow {
        public final String title;
        public final String subtitle;
        public final boolean enabled;
        public final ValueProvider valueProvider;
        public final ToggleListener changeListener;

        public ToggleRow(final String title, final String subtitle, final ValueProvider valueProvider, final boolean enabled, final ToggleListener changeListener) {
            this.title = title;
            this.subtitle = subtitle;
            this.valueProvider = valueProvider;
            this.enabled = enabled;
            this.changeListener = changeListener;
        }
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.root)
        public View root;

        @BindView(R.id.disabled_view)
        public View disabledView;

        @BindView(R.id.title_text)
        public TextView title;

        @BindView(R.id.subtitle_text)
        public TextView subtitle;

        @BindView(R.id.setting_toggle)
        public SwitchCompat toggle;

        public VH(final View view) {
            super(view);
        }
    }
}
