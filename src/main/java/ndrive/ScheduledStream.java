/*
 * A shared stream that keeps its upstream subscription for one second after the last subscriber
 * leaves (RxJava's publish().refCount(1, 1, SECONDS, scheduler)), so a subscriber that comes back
 * at once does not restart the source. The grace timer runs on the given scheduler. ActionChecker's
 * action lists (SwitchFunction3 kind 6) are shared this way.
 */
package ndrive;

import java.util.concurrent.TimeUnit;

public final class ScheduledStream<T> extends Observable2<T> {
    public final Observable2<T> shared;

    public ScheduledStream(SharedStream<T> source, Scheduler scheduler) {
        io.reactivex.rxjava3.core.Scheduler timer = io.reactivex.rxjava3.schedulers.Schedulers.from(
                command -> scheduler.scheduleDirect(command, 0L, TimeUnit.MILLISECONDS));
        this.shared = Observable2.fromRx(Observable2.toRx(source).publish().refCount(1, 1L, TimeUnit.SECONDS, timer));
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        shared.subscribe(subscriber);
    }
}
