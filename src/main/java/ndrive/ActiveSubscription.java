/*
 * The handle of a running stream subscription, as Observable2's subscribe methods return it:
 * dispose ends the subscription, isDisposed tells whether it has ended.
 */
package ndrive;

public final class ActiveSubscription implements Disposable {
    public final io.reactivex.rxjava3.disposables.Disposable upstream;

    public ActiveSubscription(io.reactivex.rxjava3.disposables.Disposable upstream) {
        this.upstream = upstream;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
