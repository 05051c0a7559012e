package com.sysator.common.services.wdw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import com.google.firebase.messaging.RemoteMessage;

import ndrive.ListenerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 15.2: a wrong-way push reaches the WDW SDK's handler only when its payload is a WDW event. */
@RunWith(RobolectricTestRunner.class)
public class WdwMessagingServiceTest {

    private static RemoteMessage push(String message) {
        return new RemoteMessage.Builder("wdw@fcm.googleapis.com").addData("message", message).build();
    }

    @Test
    public void wdwEventPushIsHandedToTheSdk() {
        WdwMessagingService service = Robolectric.setupService(WdwMessagingService.class);
        Handler sdk = ListenerManager.getInstance(RuntimeEnvironment.getApplication()).handler;

        service.onMessageReceived(push("{\"meta\":{},\"event\":\"x\"}"));
        assertFalse(sdk.hasMessages(2));

        service.onMessageReceived(push("{\"meta\":{\"driveId\":7},\"event\":{\"uniqueId\":\"u1\",\"location\":[38.7,-9.1]}}"));
        assertTrue(sdk.hasMessages(2));
    }
}
