/*
 * Sends the receiver an explicit broadcast with action "active", carrying a LocationResult with
 * one location. It then keeps offering a consumer through SuspendHelpers.withMutex until the fix
 * arrives, and checks it as a GpsFix with the same coordinates. Each round idles the main looper
 * so the receiver can run, then blocks in runBlocking while withMutex takes the consumer. The
 * consumer is only handed to a delivery already waiting, hence the loop.
 */
package com.sysator.mi9.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import ndrive.GpsFix;
import ndrive.SuspendHelpers;
import ndrive.UnaryFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MapBroadcastReceiver: play services' location result, broadcast as "active", reaches the waiting consumer as fixes. */
@RunWith(RobolectricTestRunner.class)
public class MapBroadcastReceiverTest {

    @Test
    public void aLocationResultBroadcastHandsItsFixesToTheWaitingConsumer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent result = new Intent(context, MapBroadcastReceiver.class).setAction("active")
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(List.of(fix(38.7223, -9.1393))));
        context.sendBroadcast(result);

        // The consumer is offered the way SuspendHelpers takes one: handed over only to a delivery already waiting.
        List<Object> received = new CopyOnWriteArrayList<>();
        // addAll adds every delivered element. One location should yield exactly one element,
        // which the size check relies on.
        UnaryFunction<List<?>, Object> consumer = list -> received.addAll(list);
        // Up to 100 rounds, 50 ms apart.
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> SuspendHelpers.INSTANCE.withMutex(consumer, cont));
            Thread.sleep(50);
        }
        assertEquals(1, received.size());
        GpsFix fix = (GpsFix) received.get(0);
        // The float overload with a 1e-4 tolerance is used because latitude and longitude are read
        // back as floats, which cannot hold 38.7223 exactly.
        assertEquals(38.7223f, fix.latitude, 1e-4f);
        assertEquals(-9.1393f, fix.longitude, 1e-4f);
    }

    /**
     * Builds a location for the "fused" provider with an accuracy of 5 m.
     */
    private static Location fix(double lat, double lon) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(5f);
        return location;
    }
}
