package com.sysator.ui.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sysator.app.AppDriver;
import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Send feedback: with the e-mail field left empty (and none stored) the form is refused with the invalid-email warning. */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackTest {

    @Test
    public void emptyEmailIsRefused() {
        MainActivity activity = AppDriver.startMainActivity();
        activity.fragmentLauncher.showSupport();
        shadowOf(Looper.getMainLooper()).idle();
        activity.fragmentStack.getFragmentOfType(SupportFragment.class).navigateOnTop(SendFeedbackFragment.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        SendFeedbackFragment form = activity.fragmentStack.getFragmentOfType(SendFeedbackFragment.class);

        form.emailBody.setText("The map froze");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.fragmentStack.getFragmentOfType(NDialogMessage.class));
        assertNull(activity.fragmentStack.getFragmentOfType(FeedbackProcessingFragment.class));
    }
}
