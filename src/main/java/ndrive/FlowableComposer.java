/*
 * The app's usual threading for a one-value stream (Flowable), as BlockingUtils.unwrap gives it:
 * subscribed on subscribeScheduler and delivered on the main thread. The help centre's Zendesk
 * setup runs through it.
 */
package ndrive;

public final class FlowableComposer {
    public final Scheduler subscribeScheduler;

    public FlowableComposer(Scheduler subscribeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
    }

    public <T> Flowable<T> transform(Flowable<T> source) {
        return source.subscribeOn(subscribeScheduler).observeOn(AppSchedulers.main());
    }
}
