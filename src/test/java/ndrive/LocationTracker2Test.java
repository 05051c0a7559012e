/*
 * Collects LocationTracker2's location flow twice from Java through kotlinx coroutine builders.
 * Without location permission, collection must finish with an empty list. After fine location is
 * granted, collection runs on the default dispatcher while the test pumps the main looper, and the
 * single error it ends with must come from the Play services package, showing the request got past
 * the permission gate.
 */
package ndrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Location chain: the tracker's permission gate - nothing goes to play services without location permission. */
@RunWith(RobolectricTestRunner.class)
public class LocationTracker2Test {

    @Test
    public void withoutPermissionTheTrackerAsksNothing_withItTheUpdatesFlowGoesToPlayServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocationTracker2 tracker = new LocationTracker2(app, () -> 5000L);
        LocationRequestSpec spec = new LocationRequestSpec(1000L, 0f, 100, 0L, 0L, null, null);

        // runBlocking returns only once the flow completes, so an empty list means it ended
        // without emitting anything.
        assertEquals(List.of(), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.toList(tracker.createFlow(spec), new ArrayList<>(), c)));

        // The grant goes through the shadow application, so the tracker's later permission check
        // sees it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        // async keeps this thread free to idle the main looper below, in case collection waits on
        // work posted there.
        BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (s, c) -> FlowKt.toList(tracker.createFlow(spec), new ArrayList<>(), c))
                .invokeOnCompletion(error -> { if (error != null) failures.add(error); return Unit.INSTANCE; });
        // Up to 150 rounds of 50 ms (about 7.5 s), ending early once the completion handler has
        // recorded an error.
        for (int i = 0; i < 150 && failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Google Play services can't be had here: the updates request reaches the real client, which refuses it.
        assertEquals(1, failures.size());
        assertTrue(String.valueOf(failures.get(0)), failures.get(0).getClass().getName().startsWith("com.google.android.gms."));
    }
}
