/*
 * Adapts ClickAction to the fragment: onClick calls onArrowPrevClicked, which moves the pager back
 * one page unless it is on the first.
 */
package com.sysator.ui.onboard;

import ndrive.ClickAction;

public final class ArrowPrevClickListener extends ClickAction {
    public final OnboardSlidesFragment fragment;

    public ArrowPrevClickListener(OnboardSlidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // ndrive.ClickAction
    public final void doClick() {
        this.fragment.onArrowPrevClicked();
    }
}
