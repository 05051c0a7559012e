/*
 * Hands every received intent, regardless of action, to a SendIntentCoroutine launched in the
 * shared receiver scope.
 */
package com.sysator.mi9.receivers;

import android.content.Intent;

import java.util.Objects;

import ndrive.CoroutineBroadcastReceiver;
import ndrive.CoroutineLauncher;
import ndrive.SchedulerHolder2;
import ndrive.SendIntentCoroutine;
import ndrive.SynchronizedLazy;

public final class SearchBroadcastReceiver extends CoroutineBroadcastReceiver {
    @Override
    public final void onReceive(Intent intent) {
        SynchronizedLazy scheduler = SchedulerHolder2.scheduler;
        // A null inherited channel stops the receiver with a NullPointerException before anything
        // is launched.
        Objects.requireNonNull(this.channel);
        CoroutineLauncher.launch(CoroutineBroadcastReceiver.receiverScope, null, new SendIntentCoroutine(intent, null), 3);
    }
}
