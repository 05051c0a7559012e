/*
 * The automotive main screen's presenter as SwitchFunction names it (booleanListenerSetter, kind 1,
 * which hands it the activation state): only its view contract is here.
 */
package com.sysator.automotive.ui.main;

public final class MainScreenPresenter {
    private MainScreenPresenter() {
    }

    public interface View {
        void updateState(Boolean enabled);
    }
}
