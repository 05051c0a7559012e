/*
 * Forwards each click, through doClick, to onFabPressed on the DetailsFragment given at
 * construction.
 */
package com.sysator.ui.details;

import ndrive.ClickAction;

public final class FabClickListener extends ClickAction {
    public final DetailsFragment fragment;

    public FabClickListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onFabPressed();
    }
}
