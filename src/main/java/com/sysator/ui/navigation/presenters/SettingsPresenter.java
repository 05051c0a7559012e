/*
 * Builds four pipelines from the data source's statusUpdates stream and delivers each result to a
 * settings view through its own onView handler. All four follow the same order: source, then
 * SchedulerTransformers.create, then bindToLifecycle, then deliverToView. Each one calls
 * statusUpdates() again rather than sharing one stream. uiEvents must be set before onCreate
 * because every pipeline dereferences it.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;

import ndrive.BasePresenter;
import ndrive.LifecycleTransformer;
import ndrive.NavigationDataSource;
import ndrive.SchedulerProvider;
import ndrive.SchedulerTransformer;
import ndrive.SchedulerTransformers;
import ndrive.SoundState;
import ndrive.bb1;
import ndrive.by3;
import ndrive.ew;
import ndrive.ey3;
import ndrive.fw3;
import ndrive.h6;
import ndrive.jj0;
import ndrive.k03;
import ndrive.mw4;
import ndrive.my3;
import ndrive.n5;
import ndrive.sk;
import ndrive.w5;
import ndrive.xg;

public final class SettingsPresenter extends BasePresenter<SettingsPresenter.View> {

    public static final int $stable;

    public NavigationDataSource uiEvents;

    public SchedulerProvider schedulers;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {

        super.onCreate(saveInstanceState);

        // The by3.h_2 step takes no presenter, unlike the presenter-bound steps in the third and
        // fourth pipelines.
        k03 firstSource = fw3.a(uiEvents.statusUpdates()).D(jj0.h).q().D(by3.h_2).q();
        k03 firstScheduled = (k03) ((SchedulerTransformer) SchedulerTransformers.create(null)).d(firstSource);
        k03 firstBound = (k03) ((LifecycleTransformer) bindToLifecycle()).d(firstScheduled);
        k03.c firstDelivery = deliverToView();
        ((k03) ((BasePresenter.ViewDelivery) firstDelivery).d(firstBound)).S(onView(my3.k));

        // Only this pipeline uses w with ew.l in place of a second D step, and it has no
        // presenter-bound step.
        k03 secondSource = fw3.a(uiEvents.statusUpdates()).D(h6.t).w(ew.l).q();
        k03 secondScheduled = (k03) ((SchedulerTransformer) SchedulerTransformers.create(null)).d(secondSource);
        k03 secondBound = (k03) ((LifecycleTransformer) bindToLifecycle()).d(secondScheduled);
        k03.c secondDelivery = deliverToView();
        ((k03) ((BasePresenter.ViewDelivery) secondDelivery).d(secondBound)).S(onView(bb1.l));

        // mw4 receives this presenter, and the n5.o handler receives what that step emits.
        k03 thirdSource = fw3.a(uiEvents.statusUpdates()).D(ey3.m).q().D(new mw4(this, 11)).q();
        k03 thirdScheduled = (k03) ((SchedulerTransformer) SchedulerTransformers.create(null)).d(thirdSource);
        k03 thirdBound = (k03) ((LifecycleTransformer) bindToLifecycle()).d(thirdScheduled);
        k03.c thirdDelivery = deliverToView();
        ((k03) ((BasePresenter.ViewDelivery) thirdDelivery).d(thirdBound)).S(onView(n5.o));

        // Same shape as the third pipeline, with w5 as the presenter-bound step and xg.n as the
        // handler.
        k03 fourthSource = fw3.a(uiEvents.statusUpdates()).D(sk.n).q().D(new w5(this, 5)).q();
        k03 fourthScheduled = (k03) ((SchedulerTransformer) SchedulerTransformers.create(null)).d(fourthSource);
        k03 fourthBound = (k03) ((LifecycleTransformer) bindToLifecycle()).d(fourthScheduled);
        k03.c fourthDelivery = deliverToView();
        ((k03) ((BasePresenter.ViewDelivery) fourthDelivery).d(fourthBound)).S(onView(xg.n));
    }

    public interface View {
        void showSoundLevel(SoundState.Level data);

        void showCarLocation(String text);

        void showVersions(String text);

        void showNumberPlate(Boolean numberCar);
    }


}
