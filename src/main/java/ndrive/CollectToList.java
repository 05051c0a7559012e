/*
 * Collects every item of source, in order, into one list that is emitted when source completes.
 */
package ndrive;

import java.util.List;

public class CollectToList<T> extends ResultStream<List<T>> {
    public final StreamSource<T> source;

    public CollectToList(StreamSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super List<T>> subscriber) {
        ResultStream.fromRx(Observable2.toRx(source).toList()).subscribe(subscriber);
    }

    // The collected list as a single-result stream.
    public ResultStream<List<T>> asSingle() {
        return this;
    }
}
