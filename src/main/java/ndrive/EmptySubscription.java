/*
 * The subscription of a stream that has nothing to deliver: requests and cancels do nothing.
 * Handed to a subscriber that is then ended at once with onComplete or onError.
 */
package ndrive;

public enum EmptySubscription implements Subscription2 {
    INSTANCE;

    @Override
    public void request(long n) {
        SubscriptionHelper.validate(n);
    }

    @Override
    public void cancel() {
    }
}
