/*
 * Wraps another subscriber and forwards every signal to it unchanged: errors, completion, each
 * item and the producer. It puts a separate subscriber object in front of an existing one without
 * changing what that one receives.
 */
package ndrive;

public final class DelegatingSubscriber extends BaseSubscriber<Object> {
    public final BaseSubscriber delegate;

    public DelegatingSubscriber(BaseSubscriber baseSubscriber) {
        this.delegate = baseSubscriber;
    }

    @Override
    public final void onError(Throwable th) {
        this.delegate.onError(th);
    }

    @Override
    public final void onCompleted() {
        this.delegate.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        this.delegate.onNext(obj);
    }

    @Override
    public final void setProducer(FrameCallback frameCallback) {
        this.delegate.setProducer(frameCallback);
    }
}
