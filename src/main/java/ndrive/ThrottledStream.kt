/*
 * The source sampled on scheduler (RxJava's throttleLast / sample, period in milliseconds): the
 * download notification service posts at most one notification per period, the latest. The
 * period was lost from the caller (only the time unit and the scheduler are left there);
 * PERIOD_MS is a choice: one update a second for a progress notification.
 */
package ndrive

class ThrottledStream<T : Any>(val source: StreamSource<T>, val scheduler: Scheduler) : Observable2<T>() {
    override fun subscribeActual(subscriber: DownstreamSubscriber<in T>) {
        // RxJava's timer runs its ticks through an executor that hands each one to scheduler.
        val rxScheduler = io.reactivex.rxjava3.schedulers.Schedulers.from { task: Runnable ->
            scheduler.scheduleDirect(task, 0L, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        Observable2.fromRx(Observable2.toRx(source).sample(PERIOD_MS, java.util.concurrent.TimeUnit.MILLISECONDS, rxScheduler))
            .subscribe(subscriber)
    }

    companion object {
        const val PERIOD_MS = 1000L
    }
}
