/*
 * Its a() override calls onShowSearchClick on the fragment given at construction; the binding
 * attaches it to search_btn.
 */
package com.sysator.automotive.ui.nearby;

import ndrive.ir0;

public final class ShowSearchClickListener extends ir0 {
    public final AutomotiveCategorySearchFragment fragment;

    public ShowSearchClickListener(AutomotiveCategorySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        this.fragment.onShowSearchClick();
    }
}
