/*
 * Adapts ClickAction to the fragment: onClick calls onArrowNextClicked, which moves the pager
 * forward one page unless it is on the last.
 */
package com.sysator.ui.onboard;

import ndrive.ClickAction;

public final class ArrowNextClickListener extends ClickAction {
    public final OnboardSlidesFragment fragment;

    public ArrowNextClickListener(OnboardSlidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // ndrive.ClickAction
    public final void doClick() {
        this.fragment.onArrowNextClicked();
    }
}
