/*
 * Toggles a description row between collapsed and expanded on click. The new state is stored on
 * the DetailsFragment behind the item's listener. A copy of the item with the flipped flag then
 * replaces the old one at the holder's adapter position, so the row is rebound from the new item.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import com.sysator.ui.details.DetailsFragment;

import java.util.Objects;

import ndrive.MultiTaskHandler;

public final class DescriptionToggleListener implements View.OnClickListener {
    public final DescriptionAdapterDelegate.DescriptionItem item;
    public final DescriptionAdapterDelegate.VH holder;

    public DescriptionToggleListener(DescriptionAdapterDelegate.DescriptionItem descriptionItem, DescriptionAdapterDelegate.VH vh) {
        this.item = descriptionItem;
        this.holder = vh;
    }

    @Override
    public final void onClick(View view) {
        DescriptionAdapterDelegate.DescriptionItem oldItem = this.item;
        DescriptionAdapterDelegate.VH holder = this.holder;
        // Clicks are ignored when there is no listener or when the other view is not VISIBLE (0).
        if (oldItem.clickListener != null && holder.other.getVisibility() == 0) {
            DescriptionAdapterDelegate.DescriptionClickListener descriptionClickListener = oldItem.clickListener;
            int adapterPosition = holder.getAdapterPosition();
            DetailsFragment detailsFragment = (DetailsFragment) ((MultiTaskHandler) descriptionClickListener).target;
            int i = DetailsFragment.NO_FLAGS;
            Objects.requireNonNull(detailsFragment);
            // For example, collapsed true gives z false: the fragment records expanded and the new
            // item is built expanded, with every other field copied unchanged.
            boolean z = !oldItem.collapsed;
            detailsFragment.isDescriptionCollapsed = z;
            DescriptionAdapterDelegate.DescriptionItem newItem = new DescriptionAdapterDelegate.DescriptionItem(oldItem.titleRes, oldItem.iconRes, oldItem.iconTint, oldItem.collapsedOther, oldItem.expandedOther, oldItem.clickListener, oldItem.description, z);
            detailsFragment.adapter.updateItem(newItem, adapterPosition);
        }
    }
}
