/*
 * When a collapse animation is cancelled, snaps the description row to the collapsed end state:
 * expanded text GONE (8) and collapsed text VISIBLE (0).
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DescriptionCollapseCancelListener extends AnimatorListenerAdapter {
    public final DescriptionAdapterDelegate.VH holder;

    public DescriptionCollapseCancelListener(DescriptionAdapterDelegate.VH vh) {
        this.holder = vh;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        DescriptionAdapterDelegate.VH holder2 = this.holder;
        holder2.descriptionExpanded.setVisibility(8);
        holder2.descriptionCollapsed.setVisibility(0);
    }
}
