/*
 * Subscriber behind a blocking wait for a stream's first value (the automotive sound-alerts
 * screen): an item is stored in value, an error in error, and the error or the completion
 * releases the latch the caller waits on.
 */
package ndrive;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingFirstSubscriber extends BaseSubscriber<Object> {
    public final CountDownLatch latch;
    public final AtomicReference<Object> error;
    public final AtomicReference<Object> value;

    @SuppressWarnings("unchecked")
    public BlockingFirstSubscriber(CountDownLatch latch, AtomicReference error, AtomicReference value) {
        this.latch = latch;
        this.error = error;
        this.value = value;
    }

    @Override
    public final void onNext(Object item) {
        this.value.set(item);
    }

    @Override
    public final void onError(Throwable throwable) {
        this.error.set(throwable);
        this.latch.countDown();
    }

    @Override
    public final void onCompleted() {
        this.latch.countDown();
    }
}
