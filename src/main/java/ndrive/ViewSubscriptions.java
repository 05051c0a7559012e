/*
 * The subscriptions a presenter holds for its current view; the view releases them all with f()
 * when it stops (AutomotiveMapViewerFragment.onStop).
 */
package ndrive;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ViewSubscriptions {
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    /** Releases every held subscription; the holder stays usable. */
    public void f() {
        subscriptions.clear();
    }
}
