/*
 * Shared handles with nothing behind them: UNSUBSCRIBED, already unsubscribed, is what a stopped
 * worker returns for work it no longer takes.
 */
package ndrive;

public final class EmptyHandles {
    public static final SubscriptionHandle UNSUBSCRIBED = new SubscriptionHandle() {
        @Override
        public void unsubscribe() {
        }

        @Override
        public boolean isUnsubscribed() {
            return true;
        }
    };

    private EmptyHandles() {
    }
}
