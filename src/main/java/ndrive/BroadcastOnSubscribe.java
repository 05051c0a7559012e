/*
 * The broadcasts matching a filter as a stream: on subscribe a receiver is registered with the
 * context, each Intent it gets is handed to the subscriber, and unsubscribing unregisters it
 * (LocationUpdater watches the Google Play services package this way).
 */
package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class BroadcastOnSubscribe implements Observable.OnSubscribe<Intent> {
    public final Context context;
    public final IntentFilter intentFilter;

    public BroadcastOnSubscribe(Context context, IntentFilter intentFilter) {
        this.context = context;
        this.intentFilter = intentFilter;
    }

    @Override
    public void call(Object subscriber) {
        final BaseSubscriber<? super Intent> s = (BaseSubscriber<? super Intent>) subscriber;
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                s.onNext(intent);
            }
        };
        context.registerReceiver(receiver, intentFilter);
        s.add(new SubscriptionHandle() {
            private boolean unsubscribed;

            @Override
            public synchronized void unsubscribe() {
                if (!unsubscribed) {
                    unsubscribed = true;
                    context.unregisterReceiver(receiver);
                }
            }

            @Override
            public synchronized boolean isUnsubscribed() {
                return unsubscribed;
            }
        });
    }
}
