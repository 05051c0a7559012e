/*
 * Receiver of a single-value stream (RxJava 1's SingleSubscriber): gets exactly one of onSuccess
 * or onError. What it is subscribed to is added to subscriptions.
 */
package ndrive;

public abstract class ValueSubscriber<T> {
    public final SubscriptionGroup subscriptions = new SubscriptionGroup();

    public abstract void onSuccess(T value);

    public abstract void onError(Throwable error);
}
