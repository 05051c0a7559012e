/*
 * Checks of the backpressure protocol for Subscription2 users, and CANCELLED, the subscription
 * that marks a cancelled or finished subscriber. A broken rule is reported to the global error
 * handler, since the stream itself can no longer take it.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;

public enum SubscriptionHelper implements Subscription2 {
    CANCELLED;

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    // True when next may become the subscriber's subscription: there must be none yet. A second
    // one is cancelled and reported.
    public static boolean validate(Subscription2 current, Subscription2 next) {
        Objects.requireNonNull(next, "next is null");
        if (current != null) {
            next.cancel();
            RxJavaPlugins.onError(new ProtocolViolationException("Subscription already set!"));
            return false;
        }
        return true;
    }

    // True for a positive request amount; any other amount is reported.
    public static boolean validate(long n) {
        if (n <= 0) {
            RxJavaPlugins.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    public static boolean validateRequest(long n) {
        return validate(n);
    }

    // A source emitted n more items than were requested.
    public static void reportMoreProduced(long n) {
        RxJavaPlugins.onError(new ProtocolViolationException("More produced than requested: " + n));
    }
}
