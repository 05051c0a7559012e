/*
 * When an expand animation is cancelled, snaps the description row to the expanded end state:
 * collapsed text GONE (8) and expanded text VISIBLE (0).
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DescriptionExpandCancelListener extends AnimatorListenerAdapter {
    public final DescriptionAdapterDelegate.VH holder;

    public DescriptionExpandCancelListener(DescriptionAdapterDelegate.VH vh) {
        this.holder = vh;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        DescriptionAdapterDelegate.VH holder2 = this.holder;
        holder2.descriptionCollapsed.setVisibility(8);
        holder2.descriptionExpanded.setVisibility(0);
    }
}
