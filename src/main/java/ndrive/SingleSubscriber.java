/*
 * Receiver of a Flowable (one result or an error): onNext gets the result, onError the failure.
 * As a BaseSubscriber it holds the subscriptions to release once the result is in.
 */
package ndrive;

public abstract class SingleSubscriber<T> extends BaseSubscriber<T> {

    // A single result needs no completion signal.
    @Override
    public void onCompleted() {
    }
}
