package com.sysator.mi9.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sysator.mi9.routing.command.types.SessionIdCommand;

import ndrive.IntentRouterHolder;
import ndrive.ProcessNameReader;
import ndrive.SessionIntentsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A navigation command broadcast to the nav (or search) receiver reaches the map process's session manager. */
@RunWith(RobolectricTestRunner.class)
public class NavBroadcastReceiverTest {

    @Test
    public void sessionIdCommandBroadcastsAreStoredByTheMapProcess() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The receiver runs here as in the map process (the JVM's own process name is neither of the app's).
        ProcessNameReader.processName = context.getPackageName() + ":ndrive_karta";
        // As DriveSessionManager.dispatchCommand sends it to a target that is not a bound handler.
        context.sendBroadcast(SessionIntentsKt.createIntent(context, "background", NavBroadcastReceiver.class)
                .putExtra("background", new SessionIdCommand("session-42")));

        for (int i = 0; i < 100 && IntentRouterHolder.INSTANCE.getManager().getSessionId() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("session-42", IntentRouterHolder.INSTANCE.getManager().getSessionId());

        // The search receiver hands its intent to the same router.
        context.sendBroadcast(SessionIntentsKt.createIntent(context, "search", SearchBroadcastReceiver.class)
                .putExtra("background", new SessionIdCommand("session-43")));
        for (int i = 0; i < 100 && !"session-43".equals(IntentRouterHolder.INSTANCE.getManager().getSessionId()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("session-43", IntentRouterHolder.INSTANCE.getManager().getSessionId());
    }
}
