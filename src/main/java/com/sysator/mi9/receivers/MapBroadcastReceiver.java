/*
 * Reacts only to broadcasts whose action is "active". For those, it launches a
 * LocationResultHandler in the shared receiver scope and passes it the intent and this receiver.
 * Every other action is ignored. The class also exposes a static scope and event channel that
 * other code can reach.
 */
package com.sysator.mi9.receivers;

import android.content.Intent;

import java.util.Objects;

import ndrive.CommonUtils2;
import ndrive.CoroutineBroadcastReceiver;
import ndrive.CoroutineLauncher;
import ndrive.EventChannel;
import ndrive.LocationResultHandler;
import ndrive.SchedulerHolder2;
import ndrive.SharedHelpers;
import ndrive.StyleableRes;
import ndrive.SynchronizedLazy;

public final class MapBroadcastReceiver extends CoroutineBroadcastReceiver {
    public static final CommonUtils2 scope = new CommonUtils2();
    public static final EventChannel eventChannel = (EventChannel) StyleableRes.createChannel(-2, 0, 6);

    @Override
    public final void onReceive(Intent intent) {
        if (SharedHelpers.equalObjects(intent.getAction(), "active")) {
            SynchronizedLazy scheduler = SchedulerHolder2.scheduler;
            // Fails fast with a NullPointerException if the inherited channel has not been set,
            // before any work is launched.
            Objects.requireNonNull(this.channel);
            CoroutineLauncher.launch(CoroutineBroadcastReceiver.receiverScope, null, new LocationResultHandler(intent, this, null), 3);
        }
    }
}
