/*
 * When an expand animation ends, hides the collapsed description text (GONE), leaving only the
 * expanded text in the row.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class DescriptionExpandEndListener extends AnimatorListenerAdapter {
    public final DescriptionAdapterDelegate.VH holder;

    public DescriptionExpandEndListener(DescriptionAdapterDelegate.VH vh) {
        this.holder = vh;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.holder.descriptionCollapsed.setVisibility(View.GONE);
    }
}
