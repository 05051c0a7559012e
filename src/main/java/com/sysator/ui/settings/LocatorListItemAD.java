/*
 * List delegate for one selectable locator row, built from ItemData and using the
 * settings_locator_row layout. bind shows the title and routes taps on both the row and its radio
 * button to the item's listener. It also sets the radio group's checked state from the item's
 * selected flag.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysator.oimapas.R;

import ndrive.AdapterDelegate;

public final class LocatorListItemAD extends AdapterDelegate {

    public static final class ItemData {
        /**
         * Immutable row data. The listener fires for taps on either the row or its radio button,
         * and selected drives the checked state.
         */
        public final View.OnClickListener clickListener;
        public final boolean selected;
        public final String title;

        public ItemData(String title, boolean selected, View.OnClickListener clickListener) {
            this.title = title;
            this.selected = selected;
            this.clickListener = clickListener;
        }
    }

    public LocatorListItemAD() {
        super(ItemData.class, R.layout.settings_locator_row);
    }

    @Override // ndrive.AdapterDelegate
    public final AdapterDelegate.DelegateViewHolder createViewHolder(View view) {
        return new VH(view);
    }

    @Override // ndrive.AdapterDelegate
    public final void bindViewHolder(RecyclerView.ViewHolder vh, Object item) {
        VH holder = (VH) vh;
        ItemData itemData = (ItemData) item;
        holder.title.setText(itemData.title);
        holder.root.setOnClickListener(itemData.clickListener);
        // The radio button gets the same listener because it handles its own taps, which would not
        // otherwise reach the row's listener.
        holder.locatorSelected.setOnClickListener(itemData.clickListener);
        // Holders are reused across rows, so the unselected case must call clearCheck()
        // explicitly. Otherwise a recycled row would keep the previous row's check.
        if (itemData.selected) {
            holder.groupSelector.check(R.id.locator_selected);
        } else {
            holder.groupSelector.clearCheck();
        }
    }

    public static class VH extends AdapterDelegate.DelegateViewHolder {
        @BindView(R.id.radiogroup_locator_selector)
        public RadioGroup groupSelector;
        @BindView(R.id.locator_selected)
        public RadioButton locatorSelected;
        @BindView(R.id.root)
        public View root;
        @BindView(R.id.title_text)
        public TextView title;

        public VH(View view) {
            super(view);
        }
    }
}
