/*
 * The navigation state panel's presenter as TaggedOperations names it: only its State type, which
 * TaggedOperations pairs with a count, is here.
 */
package com.sysator.ui.navigation.presenters;

public final class NavigationStatePresenter {
    private NavigationStatePresenter() {
    }

    public interface State {
    }
}
