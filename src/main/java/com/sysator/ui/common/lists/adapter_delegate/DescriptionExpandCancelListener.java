/*
 * When an expand animation is cancelled, snaps the description row to the expanded end state:
 * collapsed text GONE and expanded text VISIBLE.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class DescriptionExpandCancelListener extends AnimatorListenerAdapter {
    public final DescriptionAdapterDelegate.VH holder;

    public DescriptionExpandCancelListener(DescriptionAdapterDelegate.VH vh) {
        this.holder = vh;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        DescriptionAdapterDelegate.VH holder2 = this.holder;
        holder2.descriptionCollapsed.setVisibility(View.GONE);
        holder2.descriptionExpanded.setVisibility(View.VISIBLE);
    }
}
