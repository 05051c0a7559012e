/*
 * Keeps the latest upstream value in a shared AtomicReference and forwards termination to an
 * EventSink. onNext only overwrites the reference, so any stored value later suppresses
 * onComplete.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceObserver extends BaseSubscriber<Object> {
    public final AtomicReference reference;
    public final EventSink emitter;

    @Override
    public final void onError(Throwable t) {
        // Errors reach the sink whatever the reference holds, and release() always follows the
        // error call.
        this.emitter.onError(t);
        this.emitter.release();
    }

    @Override
    public final void onComplete() {
        // Completes only if no value was stored since the sentinel was set
        if (this.reference.get() == ValueSentinels.NONE) {
            this.emitter.onComplete();
            this.emitter.release();
        }
    }

    public ReferenceObserver(AtomicReference atomicReference, EventSink eventSink) {
        this.reference = atomicReference;
        this.emitter = eventSink;
    }

    @Override
    public final void onNext(Object obj) {
        this.reference.set(obj);
    }
}
