/*
 * Finds the one receiver the app registers for ACTION_MY_PACKAGE_REPLACED and sends it that
 * broadcast. It then follows the receiver's pending result to check that the broadcast went async
 * and finished only after the refresh ended. The run is wrapped so that errors Rx could not
 * deliver are collected, and that list must be empty.
 */
package com.sysator.common.services.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.sysator.app.AppDriver;

import java.util.List;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBroadcastPendingResult;

/** App-updated receiver: after the app is replaced the broadcast stays open until the licence refresh has ended. */
@RunWith(RobolectricTestRunner.class)
public class UpdateReceiverTest {

    @Test
    public void packageReplacedKeepsTheBroadcastOpenUntilTheLicencesAreRefreshed() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);
        // Exactly one receiver must match; the cast below fails if it is another class.
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(replaced);
        assertEquals(1, receivers.size());
        UpdateReceiver receiver = (UpdateReceiver) receivers.get(0);

        assertEquals(List.of(), AppDriver.undeliverableErrors(() -> { // an error the refresh passes on, which no one takes
            app.sendBroadcast(replaced);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(shadowOf(receiver).wentAsync());
            // The pending result's future completes when the receiver finishes the broadcast, so
            // isDone marks the end of the refresh.
            Future<?> finished = ((ShadowBroadcastPendingResult) org.robolectric.shadow.api.Shadow.extract(shadowOf(receiver).getOriginalPendingResult())).getFuture();
            // Up to 20 settles let the refresh's schedulers run before the assert.
            for (int i = 0; i < 20 && !finished.isDone(); i++) AppDriver.settle();
            assertTrue(finished.isDone());
        }));
    }
}
