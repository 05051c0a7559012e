/*
 * Forwards a click to the fragment's onRetryClicked. AutomotiveStartupErrorFragment_ViewBinding
 * attaches it to the retry button.
 */
package com.sysator.automotive.ui.startup;

import ndrive.ClickAction;

public final class RetryClickListener extends ClickAction {

    public final AutomotiveStartupErrorFragment fragment;

    public RetryClickListener(AutomotiveStartupErrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onRetryClicked();
    }
}
