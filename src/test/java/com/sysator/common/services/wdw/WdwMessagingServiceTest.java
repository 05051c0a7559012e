/*
 * Feeds remote messages to the messaging service and watches the WDW SDK's handler for the message
 * code it queues. It then pushes a state into the warning presenter's subject to see whether the
 * service turns it into a notification. The second test destroys the service before the state is
 * emitted, so a notification found there would mean the service still listens after onDestroy. In
 * both tests the warning and camera-alert settings are switched on before the state is sent.
 */
package com.sysator.common.services.wdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import com.sysator.app.Application;
import kotlin.Pair;
import ndrive.DaggerAppComponent;
import ndrive.ListenerManager;
import ndrive.WdwEventType;
import ndrive.WdwWarningPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A wrong-way push reaches the WDW SDK's handler only when its payload is a WDW event. */
@RunWith(RobolectricTestRunner.class)
public class WdwMessagingServiceTest {

    /**
     * The push carries one data entry, "message", holding the JSON text; the address only fills
     * the builder's destination.
     */
    private static RemoteMessage push(String message) {
        return new RemoteMessage.Builder("wdw@fcm.googleapis.com").addData("message", message).build();
    }

    @Test
    public void wdwEventPushIsHandedToTheSdk() {
        android.app.Application app = RuntimeEnvironment.getApplication(); // the push library hands a push to the app's service for its action
        // The service must be the one the app's manifest resolves for the messaging action in its
        // own package, or pushes would not reach it.
        assertEquals(WdwMessagingService.class.getName(), app.getPackageManager().resolveService(new android.content.Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name);
        WdwMessagingService service = Robolectric.setupService(WdwMessagingService.class);
        Handler sdk = ListenerManager.getInstance(RuntimeEnvironment.getApplication()).handler;

        // An event given as a plain string rather than an object is not handed on, so message 2
        // must stay unqueued.
        service.onMessageReceived(push("{\"meta\":{},\"event\":\"x\"}"));
        assertFalse(sdk.hasMessages(2));

        // With meta holding a driveId and an event object with uniqueId and location, the payload
        // is handed to the SDK's handler.
        service.onMessageReceived(push("{\"meta\":{\"driveId\":7},\"event\":{\"uniqueId\":\"u1\",\"location\":[38.7,-9.1]}}"));
        assertTrue(sdk.hasMessages(2));

        // The warning the SDK then reports (WDW state), with the warning and background monitoring on: the notification.
        service.channelHelper.wrongWay().warning().setEnabled(true);
        service.channelHelper.wrongWay().getCameraAlert().setEnabled(true);
        ((WdwWarningPresenter) ((DaggerAppComponent) Application.component).wdwServiceProvider.get()).stateSubject.onNext(new Pair<>(WdwEventType.NEARBY_SPEEDING, "u1"));
        // Idling runs the main-looper work the state change schedules, before the notification is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is looked up by the id under which the service posts it.
        assertNotNull(shadowOf(service.notificationManager).getNotification(1056330000));
    }

    /** A destroyed service relays no more warnings. */
    @Test
    public void aDestroyedServiceShowsNoWarning() {
        org.robolectric.android.controller.ServiceController<WdwMessagingService> controller = Robolectric.buildService(WdwMessagingService.class).create();
        WdwMessagingService service = controller.get();
        // The service is destroyed before any state is emitted, so the emission below arrives only
        // after onDestroy.
        controller.destroy();
        service.channelHelper.wrongWay().warning().setEnabled(true);
        service.channelHelper.wrongWay().getCameraAlert().setEnabled(true);
        ((WdwWarningPresenter) ((DaggerAppComponent) Application.component).wdwServiceProvider.get()).stateSubject.onNext(new Pair<>(WdwEventType.NEARBY_SPEEDING, "u1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(service.notificationManager).getNotification(1056330000));
    }
}
