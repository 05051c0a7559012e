package com.sysator.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sysator.app.AppDriver;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Support: the menu's rate button opens the rate prompt, whose "rate" opens this app's store listing. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Test
    public void rateAppOpensTheStoreListing() {
        MainActivity activity = AppDriver.startMainActivity();
        activity.fragmentLauncher.showSupport();
        shadowOf(Looper.getMainLooper()).idle();
        SupportFragment support = activity.fragmentStack.getFragmentOfType(SupportFragment.class);
        // The menu shows the rate button only while the remote config enables rating (none is fetched here): its click, as the button has it.
        new ndrive.RateAppClickHandler(support, 5).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        activity.fragmentStack.getFragmentOfType(RateMyAppDialogFragment.class).rateAppPositive.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("id=" + activity.getPackageName()));
    }
}
