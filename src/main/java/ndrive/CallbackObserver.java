/*
 * Forwards a single result or error to one of two consumers and acts as its own Disposable,
 * keeping the upstream Disposable in the inherited atomic reference. Either terminal event marks
 * it disposed before the consumer runs, so isDisposed reports true from then on.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class CallbackObserver<T>
        extends AtomicReference<Disposable>
        implements Subscriber<T>,Disposable{
    public final Consumer<? super T> successConsumer_;
    public final Consumer<? super Throwable> errorConsumer_;
    /** Run when a stream of values ends normally (the three-argument form); null for a single result. */
    public final Action completeAction_;
    public CallbackObserver(Consumer<? super T> successConsumer,Consumer<? super Throwable> errorConsumer){
        this(successConsumer, errorConsumer, null);
    }
    /** The download queue's form: each value to successConsumer, the error to errorConsumer, the end to completeAction. */
    public CallbackObserver(Consumer<? super T> successConsumer,Consumer<? super Throwable> errorConsumer, Action completeAction){
        this.successConsumer_ = successConsumer;
        this.errorConsumer_ = errorConsumer;
        this.completeAction_ = completeAction;
    }
    /** The normal end of a stream of values: runs completeAction, if any. */
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        if (completeAction_ != null) {
            try {
                completeAction_.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
    @Override
    public final void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            errorConsumer_.accept(error);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(new CompositeException(error, t));
        }
    }
    @Override
    public final void onSuccess(T value) {
        if (completeAction_ == null) {
            lazySet(DisposableHelper.DISPOSED);
        }
        try {
            successConsumer_.accept(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
