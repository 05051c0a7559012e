/*
 * The navigation screen's presenter as TaggedOperations names it: only the LOG_NAVIGATION marker it
 * reads (unused value) is here.
 */
package com.sysator.ui.navigation.presenters;

public final class NavigationPresenter {
    public static final int LOG_NAVIGATION = 0;

    private NavigationPresenter() {
    }
}
