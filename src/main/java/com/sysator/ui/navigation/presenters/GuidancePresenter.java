/*
 * The guidance presenter as CompositeFunction kind 10 (which no caller builds) names it: only its
 * view contract, which shows an alert of a kind, is here.
 */
package com.sysator.ui.navigation.presenters;

import ndrive.AlertInfo;

public final class GuidancePresenter {
    public interface View {
        void showAlert(AlertInfo.Kind kind);
    }
}
