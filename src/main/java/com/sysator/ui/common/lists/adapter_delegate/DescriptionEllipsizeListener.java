/*
 * Hides a description row's other view once the collapsed text turns out not to be ellipsized. It
 * then detaches itself, so later layout passes don't repeat the check.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;

import com.sysator.ui.common.lists.views.EllipsizeTextView;

public final class DescriptionEllipsizeListener implements EllipsizeTextView.OnEllipsizeListener {
    public final DescriptionAdapterDelegate.VH holder;

    public DescriptionEllipsizeListener(DescriptionAdapterDelegate.VH vh) {
        this.holder = vh;
    }

    @Override
    public final void onEllipsize(boolean ellipses) {
        DescriptionAdapterDelegate.VH holder2 = this.holder;
        if (!ellipses) {
            holder2.other.setVisibility(View.GONE);
            holder2.descriptionCollapsed.setOnEllipsizeListener(null);
        }
    }
}
