/*
 * Forwards clicks on the cancel button to RestoreFragment.onCancelClicked on the fragment it was
 * built with.
 */
package com.sysator.ui.store;

import ndrive.ir0;

public final class CancelClickListener extends ir0 {
    public final RestoreFragment fragment;

    public CancelClickListener(RestoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.onCancelClicked();
    }
}
