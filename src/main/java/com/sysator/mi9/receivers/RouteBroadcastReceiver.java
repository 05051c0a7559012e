/*
 * Launches a SuspendInvokeFunction in the shared receiver scope on every broadcast; the intent
 * itself is not passed on.
 */
package com.sysator.mi9.receivers;

import android.content.Intent;

import java.util.Objects;

import ndrive.CoroutineBroadcastReceiver;
import ndrive.CoroutineLauncher;
import ndrive.SuspendInvokeFunction;

public final class RouteBroadcastReceiver extends CoroutineBroadcastReceiver {
    @Override
    public final void onReceive(Intent intent) {
        // Requires the inherited channel to be set, or a NullPointerException is thrown.
        Objects.requireNonNull(this.channel);
        CoroutineLauncher.launch(CoroutineBroadcastReceiver.receiverScope, null, new SuspendInvokeFunction(null), 3);
    }
}
