/*
 * The outcome of a road report request as ReportScheduler hands it out: the caller picks the
 * scheduler it runs on and starts it.
 */
package ndrive;

// guess: only the members the reports screen calls are known; the report scheduler builds it.
public interface ReactiveResult<T> {

    ReactiveResult<T> subscribeOn(Scheduler scheduler);

    SubscriptionHandle subscribe();
}
