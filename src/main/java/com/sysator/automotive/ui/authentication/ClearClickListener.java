/*
 * Turns a click into a call on the enter-code fragment: it holds the fragment it was built with,
 * and doClick only calls its onClearClicked.
 */
package com.sysator.automotive.ui.authentication;

import ndrive.ClickAction;

public final class ClearClickListener extends ClickAction {
    public final AutomotiveEnterCodeFragment fragment;

    public ClearClickListener(AutomotiveEnterCodeFragment automotiveEnterCodeFragment) {
        this.fragment = automotiveEnterCodeFragment;
    }

    @Override // ndrive.ClickAction
    public final void doClick() {
        this.fragment.onClearClicked();
    }
}
