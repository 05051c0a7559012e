/*
 * Subscribes to a source and hands its items, error and end to the subscriber on a scheduler
 * (LocationUpdater: the Google Play services package changes, on the computation scheduler). A
 * guess: the first commit's timing step is lost (its caller sets a unit of minutes it never
 * passes on), so the items are only moved to the scheduler.
 */
package ndrive;

public final class TimedOnSubscribe<T> implements Observable.OnSubscribe<T> {
    public final Observable<T> source;
    public final Scheduler scheduler;

    public TimedOnSubscribe(Observable<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void call(Object subscriber) {
        final BaseSubscriber<? super T> s = (BaseSubscriber<? super T>) subscriber;
        s.add(source.observeOn(scheduler).subscribe(s::onNext, s::onError, s::onCompleted));
    }
}
