/*
 * A one-value step made from a callable (TaskQueue.scheduleOn): the callable runs when the step is
 * subscribed, and flatMapTask continues with the stream its value leads to.
 */
package ndrive;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Flowable;

public final class SingleTask<T> {
    public final Callable<? extends T> callable;

    public SingleTask(Callable<? extends T> callable) {
        this.callable = callable;
    }

    public static <T> SingleTask<T> fromCallable(Callable<? extends T> callable) {
        return new SingleTask<>(callable);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <R> Observable2<R> flatMapTask(Mapper<? super T, ? extends StreamSource<? extends R>> mapper) {
        Flowable<R> next = Flowable.<T>fromCallable(callable)
                .flatMap(value -> (Flowable<R>) Observable2.toRx((StreamSource) mapper.apply(value)));
        return Observable2.fromRx(next);
    }
}
