/*
 * A Flowable source built from a callback that answers an RxJava SingleEmitter (like
 * Single.create): each subscriber runs the callback with a fresh emitter, and what the callback
 * emits (a value or an error) reaches that subscriber.
 */
package ndrive;

import io.reactivex.rxjava3.core.Single;

public final class CreateSource<T> implements Flowable.OnSubscribe<T> {
    public final Consumer<Object> source;

    public CreateSource(Consumer<Object> source) {
        this.source = source;
    }

    @Override
    public void subscribe(Object subscriber) {
        Single<T> single = Single.create(emitter -> source.accept(emitter));
        Flowable.fromSingle(single).onSubscribe.subscribe(subscriber);
    }
}
