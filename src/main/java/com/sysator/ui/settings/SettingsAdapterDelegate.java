/*
 * Binds settings rows of type Row into the settings_row layout for a RecyclerView adapter made of
 * AdapterDelegate pieces. Each bind resets every view state and listener from the Row, because
 * holders are reused across rows. A Row either shows a toggle, whose changes go to
 * RowCheckedChangeListener and whose row taps go to ClickActionListener, or uses its own
 * clickListener, either as a plain click or, when useTouchListener is set, through
 * RowTouchListener.
 */
package com.sysator.ui.settings;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;
import ndrive.ClickActionListener;
import ndrive.RowCheckedChangeListener;
import ndrive.RowTouchListener;
import ndrive.ViewUtils;

public final class SettingsAdapterDelegate extends AdapterDelegate {

    public SettingsAdapterDelegate() {
        super(SettingsAdapterDelegate.Row.class, R.layout.settings_row);
    }

    @Override
    public final DelegateViewHolder createViewHolder(View root) {
        return new VH(root);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object object) {
        VH vh = (VH) holder;
        Row item = (Row) object;

        // Disabled rows are dimmed to 30% opacity and covered by disabledView.
        vh.root.setAlpha(item.enabled ? 1.0f : 0.3f);
        vh.disabledView.setVisibility(item.enabled ? View.GONE : View.VISIBLE);
        vh.extraPaddingTop.setVisibility(item.showExtraPaddingTop ? View.VISIBLE : View.GONE);

        vh.title.setText(item.title);
        // A null titleColor falls back to the theme's primary_line_text_color attribute.
        vh.title.setTextColor(item.titleColor != null ? item.titleColor : ViewUtils.resolveColor(vh.getContext(), R.attr.primary_line_text_color));

        // A null or empty subtitle hides the subtitle view.
        if (TextUtils.isEmpty(item.subtitle)) {
            vh.subtitle.setVisibility(View.GONE);
        } else {
            vh.subtitle.setVisibility(View.VISIBLE);
            vh.subtitle.setText(item.subtitle);
        }

        // All three listeners are cleared first, so a recycled holder keeps none from its previous
        // row and setChecked below cannot fire the earlier row's checked listener.
        vh.root.setOnClickListener(null);
        vh.root.setOnTouchListener(null);
        vh.toggle.setOnCheckedChangeListener(null);

        if (item.hasToggle) {
            vh.toggle.setVisibility(View.VISIBLE);
            vh.toggle.setChecked(item.toggleOn);
            vh.toggle.setOnCheckedChangeListener(new RowCheckedChangeListener(item));
            vh.root.setOnClickListener(new ClickActionListener(item, vh, 4));
        } else {
            vh.toggle.setVisibility(View.GONE);

            if (item.clickListener != null) {
                if (item.useTouchListener)
                    vh.root.setOnTouchListener(new RowTouchListener(item));
                else {
                    vh.root.setOnClickListener(item.clickListener);
                }
            }

            // Example: a clickListener with useTouchListener false gives a clickable row; no
            // listener, or the touch path, leaves it not clickable.
            vh.root.setClickable(!(item.clickListener == null || item.useTouchListener));
        }
    }

    public static final class Row {

        public final String title;
        public final String subtitle;
        public final Integer titleColor;
        public final boolean hasToggle;
        public final boolean enabled;
        public final View.OnClickListener clickListener;
        public final boolean showExtraPaddingTop;
        public final boolean useTouchListener;
        /**
         * toggleOn is the only mutable field; each bind reads it to set the switch.
         */
        public boolean toggleOn;

        public Row(String title, String subtitle, Integer titleColor, boolean hasToggle, boolean toggleOn, boolean enabled, View.OnClickListener clickListener, boolean showExtraPaddingTop, boolean useTouchListener) {
            this.title = title;
            this.subtitle = subtitle;
            this.titleColor = titleColor;
            this.hasToggle = hasToggle;
            this.toggleOn = toggleOn;
            this.enabled = enabled;
            this.clickListener = clickListener;
            this.showExtraPaddingTop = showExtraPaddingTop;
            this.useTouchListener = useTouchListener;
        }
    }

    /**
     * Holder whose view fields SettingsAdapterDelegate$VH_ViewBinding fills from the settings_row
     * layout.
     */
    public static class VH extends DelegateViewHolder {

        @BindView(R.id.extra_padding_top) public View extraPaddingTop;
        @BindView(R.id.root) public View root;
        @BindView(R.id.title_text) public TextView title;
        @BindView(R.id.subtitle_text) public TextView subtitle;
        @BindView(R.id.setting_toggle) public SwitchCompat toggle;
        @BindView(R.id.disabled_view) public View disabledView;

        public VH(View itemView) {
            super(itemView);
        }
    }
}
