/*
 * Source of a view's layout bounds: each time the view is laid out anew, the subscriber receives
 * its bounds (left, top, right, bottom, in the parent's coordinates) as a Rect. Unsubscribing
 * removes the layout listener.
 */
package ndrive;

import android.graphics.Rect;
import android.view.View;

public final class AttachedStateSource implements Observable.OnSubscribe<Rect> {
    public final View view;

    public AttachedStateSource(View view) {
        this.view = view;
    }

    @Override
    public void call(Object o) {
        final BaseSubscriber<? super Rect> subscriber = (BaseSubscriber<? super Rect>) o;
        final View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(new Rect(left, top, right, bottom));
                }
            }
        };
        subscriber.add(new SubscriptionHandle() {
            volatile boolean removed;

            @Override
            public void unsubscribe() {
                removed = true;
                view.removeOnLayoutChangeListener(listener);
            }

            @Override
            public boolean isUnsubscribed() {
                return removed;
            }
        });
        view.addOnLayoutChangeListener(listener);
    }
}
