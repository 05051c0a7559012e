/*
 * Forwards a click on the area around the quick search box to the fragment's
 * onExtendedSearchBoxAreaClicked method, holding the fragment given at construction for the
 * listener's whole lifetime.
 */
package com.sysator.ui.quick_search;

import ndrive.ClickAction;

/**
 * Purpose: Extended search box View's click listener of the {@link com.sysator.ui.quick_search.QuickSearchFragment}
 */
public final class ExtendedSearchBoxAreaClickListener extends ClickAction {
    // region Properties

    public final QuickSearchFragment fragment;

    // endregion

    public ExtendedSearchBoxAreaClickListener(QuickSearchFragment fragment) {
        this.fragment = fragment;
    }

    // region ClickAction

    @Override
    public final void doClick() {
        fragment.onExtendedSearchBoxAreaClicked();
    }

    // endregion
}
