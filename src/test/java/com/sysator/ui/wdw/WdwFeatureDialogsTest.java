package com.sysator.ui.wdw;

import static org.junit.Assert.assertTrue;

import com.sysator.app.AppDriver;
import com.sysator.app.Application;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.FragmentNavigator;
import com.sysator.ui.main.MapViewerTest;

import ndrive.DaggerAppComponent;
import ndrive.Flowable;
import ndrive.MultiStepMapper;
import ndrive.WdwWarningPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WDW start-up step: first the feature info dialog; once it is closed, the background-warnings reminder. */
@RunWith(RobolectricTestRunner.class)
public class WdwFeatureDialogsTest {

    @Test
    public void featureInfoFirstThenTheBackgroundReminder() {
        MapViewerTest.startWithMap();
        DaggerAppComponent component = (DaggerAppComponent) Application.component;
        WdwWarningPresenter wdw = (WdwWarningPresenter) component.wdwServiceProvider.get();
        FragmentNavigator navigator = component.fragmentNavigatorProvider.get();
        // The step's own check (WdwWarningPresenter.observeDismissal), begun behind the WDW session's
        // availability, which needs a licence (refused here): given "available".
        MultiStepMapper check = new MultiStepMapper(wdw, navigator, 2);

        ((Flowable<?>) check.apply(true)).subscribe();
        AppDriver.settle();
        assertTrue(String.valueOf(navigator.getTopFragment()), navigator.getTopFragment() instanceof WdwNewFeatureDialogFragment);
        navigator.getTopFragment().requireView().findViewById(R.id.cancel_button).performClick();
        AppDriver.settle();

        ((Flowable<?>) check.apply(true)).subscribe();
        AppDriver.settle();
        assertTrue(String.valueOf(navigator.getTopFragment()), navigator.getTopFragment() instanceof WdwBackgroundFeatureDialogFragment);
    }
}
