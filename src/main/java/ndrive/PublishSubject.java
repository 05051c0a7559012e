/*
 * Broadcasts each item, error or completion it receives to every observer attached at that moment,
 * acting as both a receiver and a source. The observers live in a copy-on-write array held in an
 * atomic reference. Attaching and detaching replace the whole array through compare-and-set
 * retries, and delivery iterates whichever array is current. Once an error or completion arrives,
 * the array is swapped for the TERMINATED sentinel, and any observer attached afterwards has the
 * terminal event replayed at once.
 */
package ndrive;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject<T> extends BaseObservable<T> implements ValueObserver<T> {
    /**
     * Both sentinels are empty arrays told apart only by identity, so a length check cannot stand
     * in for the == comparisons against them.
     */
    public static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
    public static final PublishDisposable[] EMPTY = new PublishDisposable[0];
    public final AtomicReference<PublishDisposable<T>[]> subscribers = new AtomicReference<>(EMPTY);
    public Throwable error;

    /**
     * The AtomicBoolean value is the disposed flag. compareAndSet in dispose makes removal from
     * the parent run only once, however often dispose is called.
     */
    public static final class PublishDisposable<T> extends AtomicBoolean implements Disposable {
        public final ValueObserver<? super T> downstream;
        public final PublishSubject<T> parent;

        public PublishDisposable(ValueObserver<? super T> observer, PublishSubject<T> publishSubject) {
            this.downstream = observer;
            this.parent = publishSubject;
        }

        @Override
        public final void dispose() {
            if (compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }

        @Override
        public final boolean isDisposed() {
            return get();
        }
    }

    @Override
    public final void onError(Throwable th) {
        Objects.requireNonNull(th, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (this.subscribers.get() == TERMINATED) {
            ErrorHooks.onError(th);
            return;
        }
        // Stored before the swap so that writeTo, on finding TERMINATED, replays this error
        // instead of a completion. Observers that disposed themselves get no call and the error
        // goes to ErrorHooks instead, as does any error that arrives after termination.
        this.error = th;
        for (PublishDisposable<T> publishDisposable : this.subscribers.getAndSet(TERMINATED)) {
            if (publishDisposable.get()) {
                ErrorHooks.onError(th);
            } else {
                publishDisposable.downstream.onError(th);
            }
        }
    }

    @Override
    public final void onComplete() {
        // A second completion, or a completion after an error, is ignored.
        if (this.subscribers.get() == TERMINATED) {
            return;
        }
        for (PublishDisposable<T> publishDisposable : this.subscribers.getAndSet(TERMINATED)) {
            if (!publishDisposable.get()) {
                publishDisposable.downstream.onComplete();
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Once the subject has terminated there is nothing left to forward, so an upstream that
        // subscribes late is cancelled at once.
        if (this.subscribers.get() == TERMINATED) {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(T t) {
        Objects.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Iterates a snapshot of the array. Observers attached during the loop miss this item, and
        // observers whose disposed flag is already set are skipped.
        for (PublishDisposable<T> publishDisposable : this.subscribers.get()) {
            if (!publishDisposable.get()) {
                publishDisposable.downstream.onNext(t);
            }
        }
    }

    /** Subscribing an observer attaches it through writeTo. */
    @Override
    public final void subscribeActual(ValueObserver<? super T> observer) {
        writeTo(observer);
    }

    public final void writeTo(ValueObserver<? super T> observer) {
        PublishDisposable<T> publishDisposable = new PublishDisposable<>(observer, this);
        // onSubscribe runs before the observer is added, so it may dispose the handle early; that
        // case is handled after the add loop.
        observer.onSubscribe(publishDisposable);
        boolean added = false;
        while (true) {
            PublishDisposable<T>[] publishDisposableArr = this.subscribers.get();
            if (publishDisposableArr != TERMINATED) {
                int length = publishDisposableArr.length;
                PublishDisposable[] publishDisposableArr2 = new PublishDisposable[length + 1];
                System.arraycopy(publishDisposableArr, 0, publishDisposableArr2, 0, length);
                publishDisposableArr2[length] = publishDisposable;
                if (this.subscribers.compareAndSet(publishDisposableArr, publishDisposableArr2)) {
                    added = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (added) {
            // If the handle was disposed while being added, dispose's own remove may have seen an
            // array without this entry, so it is removed again here.
            if (publishDisposable.get()) {
                remove(publishDisposable);
                return;
            }
            return;
        }
        // Reached only when the array was TERMINATED; a stored error means termination came from
        // onError.
        Throwable th = this.error;
        if (th != null) {
            observer.onError(th);
        } else {
            observer.onComplete();
        }
    }

    /**
     * Finds the handle by identity and publishes a copy without it, retrying if another thread
     * changed the array in the meantime. Removing index 1 from [a, b, c] copies a, then c, giving
     * [a, c]. Removing the last entry publishes EMPTY, and an absent handle or a terminated
     * subject leaves the array unchanged.
     */
    public final void remove(PublishDisposable<T> publishDisposable) {
        PublishDisposable<T>[] publishDisposableArr;
        PublishDisposable<T>[] publishDisposableArr2;
        do {
            publishDisposableArr2 = this.subscribers.get();
            if (publishDisposableArr2 == TERMINATED || publishDisposableArr2 == EMPTY) {
                return;
            }
            int length = publishDisposableArr2.length;
            int i = -1;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                } else if (publishDisposableArr2[i2] == publishDisposable) {
                    i = i2;
                    break;
                } else {
                    i2++;
                }
            }
            if (i < 0) {
                return;
            }
            if (length == 1) {
                publishDisposableArr = EMPTY;
            } else {
                PublishDisposable[] publishDisposableArr3 = new PublishDisposable[length - 1];
                System.arraycopy(publishDisposableArr2, 0, publishDisposableArr3, 0, i);
                System.arraycopy(publishDisposableArr2, i + 1, publishDisposableArr3, i, (length - i) - 1);
                publishDisposableArr = publishDisposableArr3;
            }
        } while (!this.subscribers.compareAndSet(publishDisposableArr2, publishDisposableArr));
    }
}
