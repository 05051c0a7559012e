/*
 * Hands one stored payload to a target, with the call chosen by kind.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzvh;

public final class PayloadConsumer implements Listener3, PayloadSink {
    public final int kind;
    public final zzvh payload;

    public PayloadConsumer(zzvh payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void dispatch(Object target) {
        // Kind 1 calls accept on a PayloadReceiver, and any other kind calls onPayload on a
        // PayloadListener, so the target must be of the matching type or the cast fails.
        switch (this.kind) {
            case 1:
                ((PayloadReceiver) target).accept(this.payload);
                return;
            default:
                ((PayloadListener) target).onPayload(this.payload);
                return;
        }
    }

    @Override
    public final void deliver(Object target) {
        ((PayloadHandler) target).handle(this.payload);
    }
}
