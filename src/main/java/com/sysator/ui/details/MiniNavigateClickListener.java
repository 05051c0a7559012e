/*
 * Forwards each click, through doClick, to onMiniNavigatePressed on the DetailsFragment given at
 * construction.
 */
package com.sysator.ui.details;

import ndrive.ClickAction;

public final class MiniNavigateClickListener extends ClickAction {
    public final DetailsFragment fragment;

    public MiniNavigateClickListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onMiniNavigatePressed();
    }
}
