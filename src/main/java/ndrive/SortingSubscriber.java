/*
 * Buffers every item until completion, then sorts the buffer using the sorter's mapper as
 * comparator and offers the sorted list to the consumer once. onStart requests Long.MAX_VALUE so
 * upstream never waits for demand.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SortingSubscriber extends BaseSubscriber<Object> {
    public final ScalarSubscription consumer;
    public final ObservableSubscriberFactory sorter;
    public final BaseSubscriber downstream;

    public boolean completed;
    public ArrayList items;

    public SortingSubscriber(ObservableSubscriberFactory observableSubscriberFactory, ScalarSubscription scalarSubscription, BaseSubscriber baseSubscriber) {
        this.sorter = observableSubscriberFactory;
        this.consumer = scalarSubscription;
        this.downstream = baseSubscriber;
        Objects.requireNonNull(observableSubscriberFactory);
        this.items = new ArrayList<>(10);
    }

    @Override
    public void onNext(Object o) {
        if (!completed) {
            items.add(o);
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onCompleted() {
        if (!completed) {
            completed = true;
            ArrayList list = items;
            // Clearing items leaves the consumer holding the only reference to the list; the
            // completed flag keeps later onNext calls away from the now-null field.
            items = null;

            try {
                Collections.sort(list, sorter.mapper);
            } catch (Throwable ex) {
                // If the comparator fails, a fatal error is rethrown, any other goes to onError, and no list
                // is offered.
                Exceptions.throwIfFatal(ex);
                onError(ex);
                return;
            }

            consumer.offerValue(list);
        }
    }

    @Override
    public void onStart() {
        request(Long.MAX_VALUE);
    }
}
