/*
 * ListSource under the name the history repository's fetchByIds builds it by: the list's items in
 * order, then completion.
 */
package ndrive;

import java.util.List;

public final class IterableSource<T> implements Observable.OnSubscribe<T> {
    public final ListSource<T> source;

    public IterableSource(List<? extends T> items) {
        this.source = new ListSource<>(items);
    }

    @Override
    public final void call(Object subscriber) {
        source.call(subscriber);
    }
}
