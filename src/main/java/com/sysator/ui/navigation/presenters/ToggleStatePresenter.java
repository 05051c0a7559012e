/*
 * Subscribes a toggle view to the navigation model's state updates, mapped by qs5.m and passed
 * through lifecycle binding and view delivery. The oo handler receives this presenter. No
 * scheduler transformer is applied, and navigationModel must be set before onCreate.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.LifecycleTransformer;
import ndrive.MapViewController;
import ndrive.Observables;
import ndrive.Observable;
import ndrive.oo;
import ndrive.qs5;

public final class ToggleStatePresenter extends BasePresenter<ToggleStatePresenter.View> {

    public static final int $stable;

    public MapViewController navigationModel;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        Observable source = Observables.from(navigationModel.stateUpdates()).map(qs5.m).distinctUntilChanged();
        Observable bound = (Observable) ((LifecycleTransformer) bindToLifecycle()).call(source);
        Observable.Transformer delivery = deliverToView();
        ((Observable) ((BasePresenter.ViewDelivery) delivery).call(bound)).subscribe(onView(new oo(this, 8)));
    }

    public interface View {
        void setToggleEnabled(boolean toggleEnable);
    }

    /** The re-route banners, which show or hide themselves as the toggle is enabled or not. */
    public interface ToggleStateView extends View {
        void setVisible(boolean isVisible);

        @Override
        default void setToggleEnabled(boolean toggleEnable) {
            setVisible(toggleEnable);
        }
    }
}
