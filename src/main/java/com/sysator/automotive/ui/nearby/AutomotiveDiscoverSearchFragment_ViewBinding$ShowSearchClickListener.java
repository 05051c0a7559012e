/*
 * Click listener for the search button that forwards every click to onShowSearchClick on the
 * fragment passed in. It keeps that fragment until the binding removes the listener from the view.
 */
package com.sysator.automotive.ui.nearby;

import ndrive.ClickAction;

public final class AutomotiveDiscoverSearchFragment_ViewBinding$ShowSearchClickListener extends ClickAction {
    public final AutomotiveDiscoverSearchFragment fragment;

    public AutomotiveDiscoverSearchFragment_ViewBinding$ShowSearchClickListener(AutomotiveDiscoverSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onShowSearchClick();
    }
}
