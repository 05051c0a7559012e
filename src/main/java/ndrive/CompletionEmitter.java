/*
 * The subscriber side of one file download (DownloadRetryCallback), over the subscriber of
 * fetchAndQueue's stream: the bytes written so far, the error, or the completion. subscriptions is
 * cancelled when that subscriber unsubscribes; the handles added to it (the download's cancel
 * token) are unsubscribed with it.
 */
package ndrive;

import java.util.ArrayList;
import java.util.List;

public final class CompletionEmitter {
    public final BaseSubscriber<? super Long> subscriber;
    public final Subscriptions subscriptions = new Subscriptions();

    public CompletionEmitter(BaseSubscriber<? super Long> subscriber) {
        this.subscriber = subscriber;
        subscriber.subscriptions.add(subscriptions);
    }

    public void onNext(long bytes) {
        subscriber.onNext(bytes);
    }

    public void onError(Throwable error) {
        subscriber.onError(error);
    }

    public void onComplete() {
        subscriber.onCompleted();
    }

    /** The download's cancel handles and whether the subscriber has gone. */
    public static final class Subscriptions implements SubscriptionHandle {
        public volatile boolean cancelled;
        private final List<SubscriptionHandle> handles = new ArrayList<>();

        public void add(SubscriptionHandle handle) {
            synchronized (this) {
                if (!cancelled) {
                    handles.add(handle);
                    return;
                }
            }
            handle.unsubscribe();
        }

        @Override
        public boolean isUnsubscribed() {
            return cancelled;
        }

        @Override
        public void unsubscribe() {
            List<SubscriptionHandle> toCancel;
            synchronized (this) {
                if (cancelled) {
                    return;
                }
                cancelled = true;
                toCancel = new ArrayList<>(handles);
                handles.clear();
            }
            for (SubscriptionHandle handle : toCancel) {
                handle.unsubscribe();
            }
        }
    }
}
