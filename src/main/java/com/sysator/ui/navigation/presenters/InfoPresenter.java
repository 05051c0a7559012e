/*
 * Maps the navigation data source's updates with by3.i, then runs them through the scheduler
 * transformer, lifecycle binding and view delivery. The chain ends in a zp handler that receives
 * this presenter. uiEvents must be set before onCreate.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.LifecycleTransformer;
import ndrive.NavigationDataSource;
import ndrive.SchedulerProvider;
import ndrive.SchedulerTransformer;
import ndrive.SchedulerTransformers;
import ndrive.by3;
import ndrive.fw3;
import ndrive.k03;
import ndrive.zp;

public final class InfoPresenter extends BasePresenter<InfoPresenter.View> {

    public static final int $stable;

    public NavigationDataSource uiEvents;

    public SchedulerProvider schedulers;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        k03 source = fw3.a(uiEvents.updates()).D(by3.i).q();
        k03 scheduled = (k03) ((SchedulerTransformer) SchedulerTransformers.create(null)).d(source);
        k03 bound = (k03) ((LifecycleTransformer) bindToLifecycle()).d(scheduled);
        k03.c delivery = deliverToView();
        ((k03) ((BasePresenter.ViewDelivery) delivery).d(bound)).S(onView(new zp(this, 7)));
    }

    public interface View {
        void setStateEnabled(boolean state);

        /**
         * The int id travels with the text in the same call.
         */
        void showText(String text, int id);
    }

}
