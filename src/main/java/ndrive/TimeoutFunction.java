/*
 * Maps an ad to a future that is bounded by a configured timeout. A non-null ad is first handed to
 * the callback. The stored fallback future is then wrapped so that it times out after
 * TimeoutConfig's value, in milliseconds, on the holder's scheduler.
 */
package ndrive;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class TimeoutFunction implements ViewMapper<AdComponents2, ExecutableFuture<AdComponents2>> {
    public final ExecutorHolder scheduler;
    public final ResultCallback2 consumer;
    public final ExecutableFuture<AdComponents2> fallback;

    public TimeoutFunction(ExecutorHolder executorHolder, ResultCallback2 callback, ExecutableFuture executableFuture) {
        this.scheduler = executorHolder;
        this.consumer = callback;
        this.fallback = executableFuture;
    }

    @Override
    public final ExecutableFuture<AdComponents2> apply(AdComponents2 ad) {
        ExecutorHolder holder = this.scheduler;
        ResultCallback2 callback = this.consumer;
        ExecutableFuture<AdComponents2> executableFuture = this.fallback;
        // A null holder throws here, before the callback runs.
        Objects.requireNonNull(holder);
        if (ad != null) {
            callback.onSuccess(ad);
        }
        return ResultFactory.withTimeout(executableFuture, TimeoutConfig.INSTANCE.getValue().longValue(), TimeUnit.MILLISECONDS, holder.scheduler);
    }
}
