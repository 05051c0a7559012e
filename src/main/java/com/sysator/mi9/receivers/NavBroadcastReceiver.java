/*
 * Forwards every received intent, whatever its action, to a NavIntentTask launched in the shared
 * receiver scope.
 */
package com.sysator.mi9.receivers;

import android.content.Intent;

import java.util.Objects;

import ndrive.CoroutineBroadcastReceiver;
import ndrive.CoroutineLauncher;
import ndrive.SendIntentCoroutine;
import ndrive.SchedulerHolder2;
import ndrive.SynchronizedLazy;

public final class NavBroadcastReceiver extends CoroutineBroadcastReceiver {
    @Override
    public final void onReceive(Intent intent) {
        SynchronizedLazy scheduler = SchedulerHolder2.scheduler;
        // Throws a NullPointerException before launching if the inherited channel is still unset.
        Objects.requireNonNull(this.channel);
        // guess: NavIntentTask is SendIntentCoroutine under another name (both hand the intent to the intent router)
        CoroutineLauncher.launch(CoroutineBroadcastReceiver.receiverScope, null, new SendIntentCoroutine(intent, null), 3);
    }
}
