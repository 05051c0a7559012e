/*
 * Emits the items of a list, in order, to each subscriber and then completes; a subscriber that
 * unsubscribes part-way gets no further items. The list is read at subscription time.
 */
package ndrive;

import java.util.List;

public final class ListSource<T> implements Observable.OnSubscribe<T> {
    public final List<? extends T> items;

    public ListSource(List<? extends T> items) {
        this.items = items;
    }

    @Override
    public final void call(Object subscriber) {
        BaseSubscriber<? super T> s = (BaseSubscriber<? super T>) subscriber;
        for (T item : items) {
            if (s.isUnsubscribed()) {
                return;
            }
            s.onNext(item);
        }
        if (!s.isUnsubscribed()) {
            s.onCompleted();
        }
    }
}
