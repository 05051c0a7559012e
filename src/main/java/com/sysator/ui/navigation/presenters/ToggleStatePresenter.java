/*
 * Subscribes a toggle view to the navigation model's state updates, mapped by qs5.m and passed
 * through lifecycle binding and view delivery. The oo handler receives this presenter. No
 * scheduler transformer is applied, and navigationModel must be set before onCreate.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.LifecycleTransformer;
import ndrive.NavigationModel;
import ndrive.fw3;
import ndrive.k03;
import ndrive.oo;
import ndrive.qs5;

public final class ToggleStatePresenter extends BasePresenter<ToggleStatePresenter.View> {

    public static final int $stable;

    public NavigationModel navigationModel;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        k03 source = fw3.a(navigationModel.stateUpdates()).D(qs5.m).q();
        k03 bound = (k03) ((LifecycleTransformer) bindToLifecycle()).d(source);
        k03.c delivery = deliverToView();
        ((k03) ((BasePresenter.ViewDelivery) delivery).d(bound)).S(onView(new oo(this, 8)));
    }

    public interface View {
        void setToggleEnabled(boolean toggleEnable);
    }
}
