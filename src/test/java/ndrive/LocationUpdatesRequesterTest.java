/*
 * Builds a broadcast PendingIntent request, hands it to LocationUpdatesRequester on a background
 * coroutine, and pumps the main looper until the request's callback reports. After a short extra
 * wait it checks that exactly one result arrived and that it is a FailureResult whose error class
 * comes from the Play services package.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sysator.mi9.receivers.MapBroadcastReceiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Location chain: a PendingIntent request goes to play services' fused location client and its outcome reaches the request's callback once. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdatesRequesterTest {

    @Test
    public void theRequestReachesPlayServicesAndItsOutcomeGoesToTheCallbackOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android targets;
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing intent.
        PendingIntent intent = PendingIntent.getBroadcast(context, 1, new Intent(context, MapBroadcastReceiver.class).setAction("active"),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntentRequest request = new PendingIntentRequest(new LocationRequestSpec(256097L, 0f, 105, 256097L, 0L, null, null), intent);
        List<Object> results = new CopyOnWriteArrayList<>();
        // The callback is attached before the request starts, so an outcome delivered early still
        // has a listener.
        request.setCallback(results::add);

        LocationUpdatesRequester requester = new LocationUpdatesRequester(context, 5000L);
        // launch runs the suspending call on the default dispatcher, leaving the test thread free
        // to idle the main looper.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, cont) -> requester.requestLocationUpdates(request, cont));
        // Up to 150 rounds of 50 ms, stopping as soon as any result has reached the list.
        for (int i = 0; i < 150 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The extra wait after the first result gives a second delivery time to arrive, so the
        // size check below can catch a duplicate.
        Thread.sleep(200);

        assertEquals(1, results.size());
        // Google Play services can't be had here: the real client refuses the request, and that is the outcome reported.
        Throwable error = ((FailureResult) results.get(0)).getError();
        assertTrue(String.valueOf(error), error.getClass().getName().startsWith("com.google.android.gms."));
    }
}
