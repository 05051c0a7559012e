/*
 * Forwards a click on the quick search clear-text button to the fragment's onClearTextClick
 * method, holding the fragment given at construction for the listener's whole lifetime.
 */
package com.sysator.ui.quick_search;

import ndrive.ClickAction;

/**
 * Purpose: Clear text button View's click listener of the {@link com.sysator.ui.quick_search.QuickSearchFragment}
 */
public final class ClearTextClickListener extends ClickAction {
    // region Properties

    public final QuickSearchFragment fragment;

    // endregion

    public ClearTextClickListener(QuickSearchFragment fragment) {
        this.fragment = fragment;
    }

    // region ClickAction

    @Override
    public final void doClick() {
        fragment.onClearTextClick();
    }

    // endregion
}
