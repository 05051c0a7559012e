/*
 * Passes every event unchanged to a wrapped delegate. Its identity hash is the delegate's, so two
 * forwarders around the same delegate report the same value.
 */
package ndrive;

import android.os.Bundle;

public final class EventForwarder extends BaseEventListener {
    public final EventDelegate delegate;
    public EventForwarder(EventDelegate delegate){
        this.delegate = delegate;
    }
    @Override
    public final void onEvent(
            String eventType,
            final String eventName,
            Bundle params,
            long timestamp) {
        this.delegate.onEvent(eventType, eventName, params, timestamp);
    }

    @Override
    public final int identityHash(){
        return System.identityHashCode(this.delegate);
    }
}
