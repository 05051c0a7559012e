/*
 * Forwards a click on the quick search microphone view to the fragment's onMicrophoneClick method;
 * the fragment is fixed at construction and never replaced.
 */
package com.sysator.ui.quick_search;

import ndrive.ClickAction;

/**
 * Purpose: Microphone View's click listener of the {@link com.sysator.ui.quick_search.QuickSearchFragment}
 */
public final class MicrophoneClickListener extends ClickAction {
    // region Properties

    public final QuickSearchFragment fragment;

    // endregion

    public MicrophoneClickListener(QuickSearchFragment fragment) {
        this.fragment = fragment;
    }

    // region ClickAction

    @Override
    public final void doClick() {
        fragment.onMicrophoneClick();
    }

    // endregion
}
