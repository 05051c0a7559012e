/*
 * Renders a LogoRow as a single logo image in the settings list through the AdapterDelegate base,
 * registered with LogoRow and the version logotype layout. onBindViewHolder picks the drawable
 * from the row's nightMode flag: true gives ai_menu_logo and false gives ai_menu_logo_day_mode.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class AutomotiveVersionLogoAdapter extends AdapterDelegate {

    public AutomotiveVersionLogoAdapter() {
        super(LogoRow.class, R.layout.automotive_version_logotype);
    }

    @Override
    public final DelegateViewHolder createViewHolder(final View view) {
        return new VH(view);
    }

    @Override
    public final void bindViewHolder(final RecyclerView.ViewHolder holder, final Object data) {
        final VH viewHolder = (VH) holder;
        final LogoRow logoRow;

        logoRow = (LogoRow) data;

        // Both branches set an image, so a recycled holder always shows the logo for the current
        // row's mode.
        if (logoRow.nightMode)
            viewHolder.logoImg.setImageResource(R.drawable.ai_menu_logo);
        else
            viewHolder.logoImg.setImageResource(R.drawable.ai_menu_logo_day_mode);
    }

    public static final class LogoRow {
        /**
         * Unlike the fields of the other row types, this one is not final; a change made after
         * construction shows only on the next bind.
         */
        public boolean nightMode;

        public LogoRow(final boolean nightMode) {
            this.nightMode = nightMode;
        }
    }

    public static class VH extends DelegateViewHolder {
        @BindView(R.id.logotype)
        public ImageView logoImg;

        public VH(final View view) {
            super(view);
        }
    }
}
