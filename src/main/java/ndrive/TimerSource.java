/*
 * Runs a one-shot timer for Observable.unsafeCreate: each subscriber gets 0L once DELAY_SECONDS
 * have passed on the given scheduler, then completion. The worker is tied to the
 * subscriber, so unsubscribing before then cancels the run. ReportsFragment uses it to close the
 * dialog a short while after a report's result view is shown.
 */
package ndrive;

import java.util.concurrent.TimeUnit;

public final class TimerSource implements Observable.OnSubscribe<Long> {
    /** How long the report result stays on screen before the dialog closes. */
    public static final long DELAY_SECONDS = 2L;

    public final Scheduler scheduler;

    public TimerSource(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void call(Object subscriber) {
        final BaseSubscriber<? super Long> child = (BaseSubscriber<? super Long>) subscriber;
        final Scheduler.Worker2 worker = scheduler.createWorker();
        // Unsubscribing the child releases the worker, which drops the run if it is still pending.
        child.add(new SubscriptionHandle() {
            @Override
            public void unsubscribe() {
                worker.unsubscribe();
            }

            @Override
            public boolean isUnsubscribed() {
                return worker.isUnsubscribed();
            }
        });
        worker.scheduleDelayed(new Action2() {
            @Override
            public void call() {
                try {
                    child.onNext(0L);
                } catch (Throwable e) {
                    child.onError(e);
                    return;
                }
                child.onCompleted();
            }
        }, DELAY_SECONDS, TimeUnit.SECONDS);
    }
}
