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
        SupportFragment support = openSupport(activity);
        // The menu shows the rate button only while the remote config enables rating (none is fetched here): its click, as the button has it.
        new ndrive.RateAppClickHandler(support, 5).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        activity.fragmentStack.getFragmentOfType(RateMyAppDialogFragment.class).rateAppPositive.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains("id=" + activity.getPackageName()));
    }

    /** Support: the menu's Contact us exports the support logs and hands the file to a mail app. */
    @Test
    public void contactUsHandsTheLogsToAMailApp() {
        MainActivity activity = AppDriver.startMainActivity();
        SupportFragment support = openSupport(activity);
        for (Object row : HelpCenterTest.rows(support.adapter)) {
            if (row instanceof com.sysator.ui.common.lists.adapter_delegate.SupportAdapterDelegate.SupportItem
                    && activity.getString(com.sysator.oimapas.R.string.support_contact_us_btn).equals(((com.sysator.ui.common.lists.adapter_delegate.SupportAdapterDelegate.SupportItem) row).text)) {
                ((com.sysator.ui.common.lists.adapter_delegate.SupportAdapterDelegate.SupportItem) row).onClick.onClick(support.getView());
            }
        }
        for (int i = 0; i < 20 && shadowOf(activity).peekNextStartedActivity() == null; i++) AppDriver.settle();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        org.junit.Assert.assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The support menu, as the fragment launcher opens it. */
    private static SupportFragment openSupport(MainActivity activity) {
        activity.fragmentLauncher.showSupport();
        shadowOf(Looper.getMainLooper()).idle();
        // Queued while the navigator is busy with another transition: it runs once that ends.
        for (int i = 0; i < 20 && activity.fragmentStack.getFragmentOfType(SupportFragment.class) == null; i++) AppDriver.settle();
        return activity.fragmentStack.getFragmentOfType(SupportFragment.class);
    }
}
