/*
 * A RequestContext that runs a stream for its side effects: items are dropped, and it completes
 * or fails as the stream ends.
 */
package ndrive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import java.util.Objects;

public final class TaskRequestContext extends RequestContext {
    public final StreamSource<?> task;

    public TaskRequestContext(StreamSource<?> task) {
        this.task = Objects.requireNonNull(task, "task is null");
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Completable.fromPublisher(Observable2.toRx(task)).subscribe(observer);
    }
}
