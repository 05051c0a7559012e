/*
 * Shows the row's otherText when the collapsed description reports true and hides it otherwise,
 * using INVISIBLE so the text keeps its space in the layout.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;

import com.sysator.ui.common.lists.views.EllipsizeTextView;

public final class DescriptionEllipsizeListener implements EllipsizeTextView.OnEllipsizeListener {
    public final AutomotiveDescriptionAdapterDelegate.VH holder;

    public DescriptionEllipsizeListener(AutomotiveDescriptionAdapterDelegate.VH holder) {
        this.holder = holder;
    }

    @Override
    public final void onEllipsize(boolean x) {
        holder.otherText.setVisibility(x ? View.VISIBLE : View.INVISIBLE);
        // Removing itself as the listener makes this a one-time reaction to the first report.
        holder.descriptionCollapsed.setOnEllipsizeListener(null);
    }
}
