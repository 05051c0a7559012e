/*
 * Trigger of SuggestionsPresenter's category search (MultiKindDispatcher's combine): on
 * subscription it first stops the presenter's search still running on the engine
 * (StopNearbySearchCallable), then emits once and completes, so the new search starts after it.
 * guess: the order (stop, then one trigger) is worked out from the two classes' names and uses.
 */
package ndrive;

import com.sysator.ui.near_by.SuggestionsPresenter;

public final class FlatMapWithCancel implements Observable.OnSubscribe<Object> {
    public final SuggestionsPresenter presenter;

    public FlatMapWithCancel(SuggestionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object subscriber) {
        BaseSubscriber<Object> s = (BaseSubscriber<Object>) subscriber;
        new StopNearbySearchCallable(presenter).call();
        if (!s.isUnsubscribed()) {
            s.onNext(presenter);
            s.onCompleted();
        }
    }
}
