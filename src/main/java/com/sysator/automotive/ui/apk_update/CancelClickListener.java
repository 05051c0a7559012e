/*
 * Turns a click into a call on the error fragment: it holds the fragment it was built with, and
 * doClick only calls its onCancelClicked.
 */
package com.sysator.automotive.ui.apk_update;

import ndrive.ClickAction;

public final class CancelClickListener extends ClickAction {
    public final AutomotiveApkUpdateErrorFragment fragment;

    public CancelClickListener(AutomotiveApkUpdateErrorFragment automotiveApkUpdateErrorFragment) {
        this.fragment = automotiveApkUpdateErrorFragment;
    }

    @Override // ndrive.ClickAction
    public final void doClick() {
        this.fragment.onCancelClicked();
    }
}
