package com.sysator.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sysator.app.AppDriver;
import com.google.gson.JsonObject;
import com.sysator.oimapas.R;
import com.sysator.stubs.zendesk.ZendeskServer;
import com.sysator.ui.common.fragments.NDialogMessage;
import com.sysator.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Send feedback: with the e-mail field left empty (and none stored) the form is refused with the invalid-email warning;
 * a valid one sends a ticket with the feedback file attached, which the support service (local Zendesk stand-in) keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackTest {

    static SendFeedbackFragment openForm(MainActivity activity) {
        activity.fragmentLauncher.showSupport();
        shadowOf(Looper.getMainLooper()).idle();
        // Queued while the navigator is busy with another transition: it runs once that ends.
        for (int i = 0; i < 20 && activity.fragmentStack.getFragmentOfType(SupportFragment.class) == null; i++) AppDriver.settle();
        activity.fragmentStack.getFragmentOfType(SupportFragment.class).navigateOnTop(SendFeedbackFragment.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.fragmentStack.getFragmentOfType(SendFeedbackFragment.class);
    }

    /** Starts the app, then its support service as the boot does once the base maps are loaded. */
    static MainActivity startWithSupportService() {
        MainActivity activity = AppDriver.startMainActivity();
        ((ndrive.DaggerAppComponent) com.sysator.app.Application.component).helpCenterServiceProvider.get().start();
        return activity;
    }

    /** Fills the form with an address and a message, sends it and waits for the processing screen's outcome. */
    static FeedbackProcessingFragment send(MainActivity activity, SendFeedbackFragment form) {
        form.emailAddress.setText("driver@example.com");
        form.emailBody.setText("The map froze");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        FeedbackProcessingFragment processing = null;
        for (int i = 0; i < 40 && (processing == null || processing.status == FeedbackProcessingFragment.Status2.WORKING); i++) {
            AppDriver.settle();
            processing = activity.fragmentStack.getFragmentOfType(FeedbackProcessingFragment.class);
        }
        return processing;
    }

    @Test
    public void ticketWithAttachmentReachesTheSupportService() {
        ZendeskServer server = ZendeskServer.start();
        MainActivity activity = startWithSupportService();
        SendFeedbackFragment form = openForm(activity);
        FeedbackProcessingFragment processing = send(activity, form);
        assertEquals(FeedbackProcessingFragment.Status2.SUCCESS, processing.status);
        assertEquals(1, server.tickets().size());
        JsonObject ticket = server.tickets().get(0);
        assertEquals("driver@example.com", ticket.get("email").getAsString());
        assertEquals("The map froze", ticket.get("description").getAsString());
        assertEquals(1, ticket.getAsJsonArray("attachments").size());
        assertNotNull(server.upload(ticket.getAsJsonArray("attachments").get(0).getAsString()));
    }

    /** The processing screen covers the form: a finger where the form's Send sits beneath it sends nothing more. */
    @Test
    public void aTouchOnTheCoveredSendSendsNothingMore() {
        ZendeskServer server = ZendeskServer.start();
        MainActivity activity = startWithSupportService();
        SendFeedbackFragment form = openForm(activity);
        send(activity, form);
        int sent = server.tickets().size();
        AppDriver.fingerTap(form.toolbar.findViewById(R.id.action_send));
        for (int i = 0; i < 20; i++) AppDriver.settle();
        assertEquals(sent, server.tickets().size());
    }

    /** The help desk unreachable (a closed port) on a device with no network: the send ends in the no-network outcome. */
    @Test
    public void sendWithNoNetworkEndsInItsOutcome() {
        ZendeskServer.start();
        MainActivity activity = startWithSupportService();
        for (int i = 0; i < 10; i++) AppDriver.settle();
        com.zendesk.sdk.network.impl.ZendeskConfig.INSTANCE.init("http://127.0.0.1:1/zendesk/",
                activity.getString(R.string.moca_zendesk_app_id), activity.getString(R.string.moca_zendesk_client_id));
        SendFeedbackFragment form = openForm(activity);
        FeedbackProcessingFragment processing = send(activity, form);
        assertEquals(FeedbackProcessingFragment.Status2.NO_NETWORK, processing.status);
        assertEquals(R.string.no_internet_connection_call_to_action, processing.getSubtitleRes());
    }

    @Test
    public void emptyEmailIsRefused() {
        MainActivity activity = AppDriver.startMainActivity();
        SendFeedbackFragment form = openForm(activity);
        AppDriver.settle();
        org.junit.Assert.assertTrue(form.toolbar.getTop() < form.emailAddress.getTop()); // the title bar above the form

        form.emailBody.setText("The map froze");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_send));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.fragmentStack.getFragmentOfType(NDialogMessage.class));
        assertNull(activity.fragmentStack.getFragmentOfType(FeedbackProcessingFragment.class));
    }

    /** Send looks disabled on the empty form and enabled once it is filled in: its drawn icon differs. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the icon drawn
    public void sendLooksDisabledUntilTheFormIsFilled() {
        SendFeedbackFragment form = openForm(AppDriver.startMainActivity());
        AppDriver.settle();
        assertFalse(form.toolbar.findViewById(R.id.action_send).isEnabled());
        android.graphics.Bitmap disabled = AppDriver.drawnIcon(form.toolbar.findViewById(R.id.action_send));
        form.emailAddress.setText("driver@example.com");
        form.emailBody.setText("The map froze");
        AppDriver.settle();
        assertTrue(form.toolbar.findViewById(R.id.action_send).isEnabled());
        assertFalse(disabled.sameAs(AppDriver.drawnIcon(form.toolbar.findViewById(R.id.action_send))));
    }

    /** A filled-in form on top is asked before a move that dismisses every screen: its discard question comes up and the form stays. */
    @Test
    public void dismissingEveryScreenAsksTheFilledInFormOnTop() {
        MainActivity activity = AppDriver.startMainActivity();
        SendFeedbackFragment form = openForm(activity);
        form.emailBody.setText("The map froze");
        activity.fragmentStack.navigateTo(com.sysator.ui.main.MapViewerFragment.class, null,
                com.sysator.ui.common.fragments.FragmentNavigator.TransitionMode.DISMISS_EVERY_FRAGMENT);
        AppDriver.settle();
        assertTrue(String.valueOf(activity.fragmentStack.getTopFragment()), activity.fragmentStack.getTopFragment() instanceof ndrive.DiscardConfirmationDialog);
        assertNotNull(activity.fragmentStack.getFragmentOfType(SendFeedbackFragment.class));
    }
}
