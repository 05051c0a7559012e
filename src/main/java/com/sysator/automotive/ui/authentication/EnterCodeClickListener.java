/*
 * Turns a click into a call on the activation-required fragment: it holds the fragment it was
 * built with, and doClick only calls its onEnterCodeClicked.
 */
package com.sysator.automotive.ui.authentication;

import ndrive.ClickAction;

public final class EnterCodeClickListener extends ClickAction {
    public final AutomotiveActivationRequiredFragment fragment;

    public EnterCodeClickListener(AutomotiveActivationRequiredFragment automotiveActivationRequiredFragment) {
        this.fragment = automotiveActivationRequiredFragment;
    }

    @Override // ndrive.ClickAction
    public final void doClick() {
        this.fragment.onEnterCodeClicked();
    }
}
