/*
 * Source of a view's detach events: each time the view is detached from its window, the
 * subscriber receives the view. Unsubscribing removes the attach-state listener.
 */
package ndrive;

import android.view.View;

/**
 * Each subscription registers its own attach-state listener on the view and adds to the subscriber
 * a handle whose unsubscribe takes that listener off the view again.
 */
public final class DetachedStateSource implements Observable.OnSubscribe<View> {
    public final View view;

    public DetachedStateSource(View view) {
        this.view = view;
    }

    @Override
    public void call(Object o) {
        final BaseSubscriber<? super View> subscriber = (BaseSubscriber<? super View>) o;
        final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            // Attach events are ignored, so only detaches reach the subscriber.
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Drops a detach that arrives after the subscriber has unsubscribed.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(v);
                }
            }
        };
        subscriber.add(new SubscriptionHandle() {
            volatile boolean removed;

            @Override
            public void unsubscribe() {
                // isUnsubscribed reports this flag, which is volatile so other threads see the
                // change.
                removed = true;
                view.removeOnAttachStateChangeListener(listener);
            }

            @Override
            public boolean isUnsubscribed() {
                return removed;
            }
        });
        // Registered last, after the handle that removes it has been added.
        view.addOnAttachStateChangeListener(listener);
    }
}
