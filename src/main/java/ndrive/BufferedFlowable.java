/*
 * A stream that keeps the items of its source its subscriber has not requested yet instead of
 * failing (RxJava's onBackpressureBuffer): with BUFFER every item is kept, bufferSize is the
 * buffer's starting capacity. MultiStepMapper's store catalog prefetch (kind 0) reads through it.
 */
package ndrive;

public final class BufferedFlowable<T> extends Observable2<T> {
    public final Observable2<T> buffered;

    public BufferedFlowable(StreamSource<T> source, BackpressureMode mode, int bufferSize) {
        // BUFFER is the only mode: an unbounded buffer starting at bufferSize slots.
        this.buffered = Observable2.fromRx(Observable2.toRx(source).onBackpressureBuffer(bufferSize, false, true));
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        buffered.subscribe(subscriber);
    }
}
