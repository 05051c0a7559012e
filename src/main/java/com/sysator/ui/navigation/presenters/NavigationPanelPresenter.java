/*
 * The navigation panel's presenter as SwitchFunction names it (navigationFlagSetter, which no
 * caller uses): only its view contract is here.
 */
package com.sysator.ui.navigation.presenters;

public final class NavigationPanelPresenter {
    private NavigationPanelPresenter() {
    }

    public interface View {
        void updateState(Boolean enabled);
    }
}
