/*
 * Streams of a text view's text: textChanges emits the current text when subscribed and then the
 * new text on every change, until the subscriber unsubscribes, which removes the watcher. The view
 * is touched on the thread that subscribes, so subscribe on the main thread.
 */
package ndrive;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import java.util.Objects;

public final class RxTextView {

    private RxTextView() {
    }

    /** textChanges, each text wrapped in a TextEvent. */
    public static Observable<TextEvent> textChangeEvents(final TextView view) {
        final Mapper<CharSequence, TextEvent> toEvent = TextEvent::new;
        return textChanges(view).map(toEvent);
    }

    public static Observable<CharSequence> textChanges(final TextView view) {
        Objects.requireNonNull(view, "view == null");
        return Observable.create(o -> {
            final BaseSubscriber<? super CharSequence> subscriber = (BaseSubscriber<? super CharSequence>) o;
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(text);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            view.addTextChangedListener(watcher);
            subscriber.add(new SubscriptionHandle() {
                boolean removed;

                @Override
                public void unsubscribe() {
                    removed = true;
                    view.removeTextChangedListener(watcher);
                }

                @Override
                public boolean isUnsubscribed() {
                    return removed;
                }
            });
            subscriber.onNext(view.getText());
        });
    }
}
