/*
 * Click listener for the clear-text button; each click calls onClearTextClick on the fragment it
 * was built with, which leaves search mode and empties the query.
 */
package com.sysator.automotive.ui.nearby;

import ndrive.ClickAction;

public final class AutomotiveDiscoverSearchFragment_ViewBinding$ClearTextClickListener extends ClickAction {
    public final AutomotiveDiscoverSearchFragment fragment;

    public AutomotiveDiscoverSearchFragment_ViewBinding$ClearTextClickListener(AutomotiveDiscoverSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onClearTextClick();
    }
}
