/*
 * Its a() override calls onClearTextClick on the fragment given at construction; the binding
 * attaches it to clear_text_btn.
 */
package com.sysator.automotive.ui.nearby;

import ndrive.ClickAction;

public final class ClearTextClickListener extends ClickAction {
    public final AutomotiveCategorySearchFragment fragment;

    public ClearTextClickListener(AutomotiveCategorySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        this.fragment.onClearTextClick();
    }
}
