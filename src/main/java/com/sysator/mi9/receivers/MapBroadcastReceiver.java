/*
 * Reacts only to broadcasts whose action is "active". For those, it launches a
 * LocationResultHandler in the shared receiver scope and passes it the intent and this receiver.
 * Every other action is ignored. The class also exposes a static scope and event channel that
 * other code can reach.
 */
package com.sysator.mi9.receivers;

import android.content.Intent;

import java.util.Objects;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import ndrive.CommonUtils2;
import ndrive.CoroutineBroadcastReceiver;
import ndrive.LocationResultHandler;
import ndrive.SharedHelpers;

public final class MapBroadcastReceiver extends CoroutineBroadcastReceiver {
    public static final CommonUtils2 scope = new CommonUtils2();
    /** A buffered channel (capacity Channel.BUFFERED, -2) that suspends senders when full. */
    public static final Channel<Object> eventChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);

    @Override
    public final void onReceive(Intent intent) {
        if (SharedHelpers.equalObjects(intent.getAction(), "active")) {
            // Fails fast with a NullPointerException if the inherited channel has not been set,
            // before any work is launched.
            Objects.requireNonNull(this.channel);
            new LocationResultHandler(intent, this).launchIn(CoroutineBroadcastReceiver.receiverScope);
        }
    }
}
