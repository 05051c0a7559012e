/*
 * Broadcast receiver driven by kind: kind 0 sets the BroadcastStateTracker payload to state 3 on
 * any broadcast. Otherwise the BroadcastEventHandler payload launches a ScanResultHandler on its
 * scope, but only for broadcasts that have both a context and an action, and only once the current
 * time reaches nextAllowedTime.
 */
package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class EventReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object payload;

    public EventReceiver(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (kind == 0) {
            ((BroadcastStateTracker) this.payload).updateState(3);
            return;
        }
        BroadcastEventHandler handler = (BroadcastEventHandler) this.payload;
        Objects.requireNonNull(handler);
        String action = intent != null ? intent.getAction() : null;
        if (context != null && action != null) {
            Objects.requireNonNull(handler.clock);
            long longValue = Long.valueOf(System.currentTimeMillis()).longValue();
            // nextAllowedTime is static and shared by all handlers; broadcasts that arrive before
            // it are dropped, not queued.
            if (longValue >= BroadcastEventHandler.nextAllowedTime) {
                CoroutineLauncher.launch(handler.scope, new ScanResultHandler(handler, longValue, action, context, intent, null));
            }
        }
    }
}
