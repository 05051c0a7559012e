/*
 * When a collapse animation is cancelled, snaps the description row to the collapsed end state:
 * expanded text GONE and collapsed text VISIBLE.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class DescriptionCollapseCancelListener extends AnimatorListenerAdapter {
    public final DescriptionAdapterDelegate.VH holder;

    public DescriptionCollapseCancelListener(DescriptionAdapterDelegate.VH vh) {
        this.holder = vh;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        DescriptionAdapterDelegate.VH holder2 = this.holder;
        holder2.descriptionExpanded.setVisibility(View.GONE);
        holder2.descriptionCollapsed.setVisibility(View.VISIBLE);
    }
}
