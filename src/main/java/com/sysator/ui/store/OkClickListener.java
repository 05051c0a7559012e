/*
 * Forwards clicks on the OK button container to RemoveAdsFragment.onOkClicked on the fragment it
 * was built with.
 */
package com.sysator.ui.store;

import ndrive.ir0;

public final class OkClickListener extends ir0 {
    public final RemoveAdsFragment fragment;

    public OkClickListener(RemoveAdsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.onOkClicked();
    }
}
