/*
 * The step after a trail's teardown (OfferTransform kind 2): the trail kept under key is dropped
 * from the manager's observers, then it completes. guess: the lost step does this removal, as
 * TrailManager.dropTrails does for a hazard that has left the list.
 */
package ndrive;

import io.reactivex.rxjava3.core.CompletableObserver;

public final class TrailLoader extends RequestContext {
    public final TrailManager manager;
    public final String key;

    public TrailLoader(TrailManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        RequestContext.fromAction(() -> manager.observers.remove(key)).subscribe(observer);
    }
}
