/*
 * When a collapse animation ends, hides the expanded description text (GONE), leaving only the
 * collapsed text in the row.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class DescriptionCollapseEndListener extends AnimatorListenerAdapter {
    public final DescriptionAdapterDelegate.VH holder;

    public DescriptionCollapseEndListener(DescriptionAdapterDelegate.VH vh) {
        this.holder = vh;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.holder.descriptionExpanded.setVisibility(View.GONE);
    }
}
