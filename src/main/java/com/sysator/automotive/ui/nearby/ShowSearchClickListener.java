/*
 * Its a() override calls onShowSearchClick on the fragment given at construction; the binding
 * attaches it to search_btn.
 */
package com.sysator.automotive.ui.nearby;

import ndrive.ClickAction;

public final class ShowSearchClickListener extends ClickAction {
    public final AutomotiveCategorySearchFragment fragment;

    public ShowSearchClickListener(AutomotiveCategorySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onShowSearchClick();
    }
}
