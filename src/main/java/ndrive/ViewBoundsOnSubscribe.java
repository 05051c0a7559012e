/*
 * Source of a view's bounds after every layout pass (DetailsFragment.onResume, over its root
 * view): a global-layout listener emits ViewUtils.getViewBounds(view) each time the view tree is
 * laid out, and is removed when the subscriber unsubscribes.
 */
package ndrive;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewBoundsOnSubscribe implements Observable.OnSubscribe<android.graphics.Rect> {
    public final View view;

    public ViewBoundsOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void call(Object subscriber) {
        final BaseSubscriber<android.graphics.Rect> child = (BaseSubscriber<android.graphics.Rect>) subscriber;
        final ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            if (!child.isUnsubscribed()) {
                child.onNext(ViewUtils.getViewBounds(view));
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Only while the view is attached is its tree observer the window's, which holds the listener: it leaves on detach too.
        final View.OnAttachStateChangeListener detach = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        view.addOnAttachStateChangeListener(detach);
        child.add(new SubscriptionHandle() {
            private volatile boolean unsubscribed;

            @Override
            public void unsubscribe() {
                unsubscribed = true;
                view.removeOnAttachStateChangeListener(detach);
                view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }

            @Override
            public boolean isUnsubscribed() {
                return unsubscribed;
            }
        });
    }
}
