package com.sysator.ui.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ndrive.AppInfo;
import ndrive.ClassPresenterFactory;
import ndrive.PresenterLifecycleDelegate;

/** Onboarding's map selector: it detects the licence's offer; an unlicensed device (the library refuses) has none. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * Behind the check, the start-up error screen's RETRY runs the start-up checks, which end at onboarding; the Home
     * key and back leave the user there (the boot's outcome doesn't run the start-up again).
     */
    @Test
    public void retryRunsTheStartUpChecksIntoOnboarding() throws Exception {
        com.sysator.app.AppDriver app = new com.sysator.app.AppDriver();
        com.sysator.app.AppDriver.behindStartUpChecks();
        com.sysator.app.AppDriver.deviceFix(38.72, -9.14); // the route states' country, which the wrong-way step waits for
        ((com.sysator.ui.startup.StartupErrorFragment) app.navigator.getTopFragment()).onRetryClicked();

        assertEquals(OnboardMapSelectorFragment.class, app.await(OnboardMapSelectorFragment.class).getClass());
        com.sysator.app.AppDriver.device.pause().stop().start().resume();
        com.sysator.app.AppDriver.settle();
        assertEquals(OnboardMapSelectorFragment.class, app.navigator.getTopFragment().getClass());
    }

    @Test
    public void theMapSelectorShowsThatNoOfferWasDetected() throws Exception {
        com.sysator.app.AppDriver.licenceStep();
        OnboardMapSelectorPresenter presenter = new PresenterLifecycleDelegate<OnboardMapSelectorPresenter>(
                new ClassPresenterFactory(OnboardMapSelectorPresenter.class)).get();
        List<AppInfo> shown = new ArrayList<>();
        presenter.takeView(new OnboardMapSelectorPresenter.View2() {
            @Override public void showMobileDataWarning(AppInfo offer) { }
            @Override public void openMapDownload(long productId) { }
            @Override public void showOfferSlides(AppInfo offer) { }
            @Override public void showDetectedOffer(AppInfo offer) { shown.add(offer); }
        });
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(1, shown.size());
        assertNull(shown.get(0));
    }
}
