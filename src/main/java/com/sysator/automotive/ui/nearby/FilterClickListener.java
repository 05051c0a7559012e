/*
 * Its a() override calls onFilterClick on the fragment given at construction; the binding attaches
 * it to filter_btn.
 */
package com.sysator.automotive.ui.nearby;

import ndrive.ClickAction;

public final class FilterClickListener extends ClickAction {
    public final AutomotiveCategorySearchFragment fragment;

    public FilterClickListener(AutomotiveCategorySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onFilterClick();
    }
}
