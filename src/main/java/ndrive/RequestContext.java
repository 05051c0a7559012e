/*
 * The app's completable: work that ends either with completion or with an error and emits no
 * items (an engine command that is only acknowledged, a settings step run before a search).
 * subscribe hands each observer to subscribeActual. The operators run on RxJava's Completable:
 * toRx and fromRx bridge to it and back, as Observable2 does for streams. fromAction wraps a plain
 * action; subscribeOn (also named runOn) moves the subscription onto a worker of a scheduler;
 * subscribe and start run it; andThen chains another completable and toTask and andThenTask
 * continue with a stream.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Objects;
import java.util.concurrent.Callable;

public abstract class RequestContext implements RequestContextSource {

    public abstract void subscribeActual(CompletableObserver observer);

    @Override
    public final void subscribe(CompletableObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // A failing subscribeActual can no longer signal the observer, so the error goes to
            // the global handler.
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    // JSON has no NaN or infinity: the number adapters check a double with this before writing it.
    public static void checkValidFloatingPoint(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
        }
    }

    // The same work as an RxJava Completable.
    public static Completable toRx(RequestContextSource source) {
        Objects.requireNonNull(source, "source is null");
        return Completable.wrap(source::subscribe);
    }

    // An RxJava completable as a RequestContext.
    public static RequestContext fromRx(CompletableSource source) {
        return new FromRx(Objects.requireNonNull(source, "source is null"));
    }

    // Runs the action on subscription and completes after it returns, or fails with what it threw.
    public static RequestContext fromAction(Action action) {
        Objects.requireNonNull(action, "action is null");
        return fromRx(Completable.fromAction(action::run));
    }

    // Subscribes upstream through a worker of the scheduler, released when the work ends or is
    // disposed.
    /** Runs the callable on subscription and completes (its result is dropped) or fails with what it throws. */
    public static RequestContext fromCallable(Callable<?> callable) {
        return fromRx(Completable.fromCallable(callable));
    }

    /**
     * The stream the factory gives (a Transformer called with null when this work has completed:
     * the address resolution's SwitchTask kind 15 hands its search back), after this work.
     */
    public final <T> Observable2<T> then(Transformer<Object, ? extends Observable<T>> next) {
        return andThenTask(Observable2.fromRx(io.reactivex.rxjava3.core.Flowable.defer(() -> Observable2.toRx(Observables.wrap(next.apply2(null))))));
    }

    public final RequestContext subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return fromRx(Completable.defer(() -> {
            final Scheduler.Worker2 worker = scheduler.createWorker();
            return toRx(this).subscribeOn(Schedulers.from(worker::schedule)).doFinally(worker::unsubscribe);
        }));
    }

    public final RequestContext runOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    // This work, then next once this one has completed; an error skips next.
    public final RequestContext andThen(RequestContextSource next) {
        Objects.requireNonNull(next, "next is null");
        return fromRx(toRx(this).andThen(toRx(next)));
    }

    // This work, then the items of next once this one has completed.
    public final <T> Observable2<T> andThenTask(StreamSource<T> next) {
        Objects.requireNonNull(next, "next is null");
        return Observable2.fromRx(toRx(this).andThen(Observable2.toRx(next)));
    }

    // andThenTask under the name MapPresenter calls it by.
    public final <T> Observable2<T> thenObservable(StreamSource<T> next) {
        return andThenTask(next);
    }

    // This work, then the result of next once this one has completed.
    public final <T> ResultStream<T> thenSingle(ResultStream<T> next) {
        Objects.requireNonNull(next, "next is null");
        return ResultStream.fromRx(toRx(this).andThen(ResultStream.toRx(next)));
    }

    // thenSingle under the name the map presenter's pause callback runs its camera query by.
    public final <T> ResultStream<T> execute(ResultStream<T> next) {
        return thenSingle(next);
    }

    // thenObservable under the same name, for a stream (the category search's tile query, CallableTask kind 1).
    public final <T> Observable2<T> execute(StreamSource<T> next) {
        return thenObservable(next);
    }

    // This work as a stream that emits no items and ends as the work ends.
    public final Observable2<Object> toTask() {
        return Observable2.fromRx(toRx(this).<Object>toFlowable());
    }

    /** toTask as an Observable of the app's older stream family (the details screen's favourite removal). */
    public final <T> Observable<T> toObservable() {
        return Observables.from(toRx(this));
    }

    // Runs the work; its outcome is not observed (an error goes to the global handler).
    public final Disposable subscribe() {
        return asDisposable(toRx(this).subscribe());
    }

    public final Disposable start() {
        return subscribe();
    }

    /** start under the name VoiceController runs its queued native calls by. */
    public final Disposable run() {
        return subscribe();
    }

    // Runs the work and calls onComplete when it completes.
    public final Disposable subscribe(Action onComplete) {
        Objects.requireNonNull(onComplete, "onComplete is null");
        return asDisposable(toRx(this).subscribe(onComplete::run));
    }

    private static Disposable asDisposable(io.reactivex.rxjava3.disposables.Disposable disposable) {
        return new Disposable() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }

    static final class FromRx extends RequestContext {
        final CompletableSource source;

        FromRx(CompletableSource source) {
            this.source = source;
        }

        @Override
        public void subscribeActual(CompletableObserver observer) {
            source.subscribe(observer);
        }
    }
}
