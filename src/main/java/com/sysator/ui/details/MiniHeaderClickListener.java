/*
 * Forwards each click, through doClick, to onMiniHeaderPressed on the DetailsFragment given at
 * construction.
 */
package com.sysator.ui.details;

import ndrive.ClickAction;

public final class MiniHeaderClickListener extends ClickAction {
    public final DetailsFragment fragment;

    public MiniHeaderClickListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onMiniHeaderPressed();
    }
}
