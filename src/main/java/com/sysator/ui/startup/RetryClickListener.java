/*
 * Forwards a retry click to StartupErrorFragment.onRetryClicked, which ignores repeat clicks while
 * a retry is in progress.
 */
package com.sysator.ui.startup;

import ndrive.ClickAction;

public final class RetryClickListener extends ClickAction {

    public final StartupErrorFragment fragment;

    public RetryClickListener(StartupErrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onRetryClicked();
    }
}
