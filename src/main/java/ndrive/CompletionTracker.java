/*
 * Holder of Holder, the per-source completion state CompleteOnceAction updates: completed turns
 * true once, pending counts the sources still running, and finish runs when it reaches zero.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletionTracker {
    private CompletionTracker() {
    }

    public abstract static class Holder {
        public final AtomicBoolean completed = new AtomicBoolean();
        public final AtomicInteger pending;

        protected Holder(AtomicInteger pending) {
            this.pending = pending;
        }

        public abstract void finish();
    }
}
