/*
 * Lets a backpressured stream through only while a flag is true: the source is subscribed while
 * the flag holds true and cancelled when it turns false, to be subscribed again when it turns
 * true. The flag is observed on the given scheduler. BaseFragment.bindToResume uses it with the
 * fragment's resumed flag, so a screen's streams run only while the screen is resumed.
 */
package ndrive;

import io.reactivex.rxjava3.core.Flowable;

public final class FlowableTransformer<T> implements ObservableTransformer2<T, T>, StreamTransformer<T, T> {
    public final Observable2<Boolean> active;
    public final Scheduler scheduler;

    public FlowableTransformer(Observable2<Boolean> active, Scheduler scheduler) {
        this.active = active;
        this.scheduler = scheduler;
    }

    /** transformSource, as a StreamTransformer (the automotive main settings screen's CompositeTransformer). */
    @Override
    public StreamSource<T> apply(final Observable2<T> upstream) {
        return transformSource(upstream);
    }

    @Override
    public StreamSource<T> transformSource(final Observable2<T> source) {
        return active.observeOn(scheduler).distinctUntilChanged().switchMap(
                on -> Boolean.TRUE.equals(on) ? source : Observable2.fromRx(Flowable.<T>never()));
    }
}
