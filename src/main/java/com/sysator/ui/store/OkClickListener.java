/*
 * Forwards clicks on the OK button container to RemoveAdsFragment.onOkClicked on the fragment it
 * was built with.
 */
package com.sysator.ui.store;

import ndrive.ClickAction;

public final class OkClickListener extends ClickAction {
    public final RemoveAdsFragment fragment;

    public OkClickListener(RemoveAdsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onOkClicked();
    }
}
