/*
 * Click action that forwards to the search fragment's onClearTextClick. The search binding
 * installs it on the clear text button and removes it on unbind.
 */
package com.sysator.automotive.ui.quick_search;

import ndrive.ClickAction;

public final class ClearTextClickListener extends ClickAction {

    public final AutomotiveQuickSearchFragment fragment;

    public ClearTextClickListener(AutomotiveQuickSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onClearTextClick();
    }
}
