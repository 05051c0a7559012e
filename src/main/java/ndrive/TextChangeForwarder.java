/*
 * Turns edits in a text view into TextChangeEvent values for a subscriber. Only afterTextChanged
 * emits anything, and it stops emitting once the dispatcher's subscription is marked unsubscribed.
 */
package ndrive;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TextChangeForwarder implements TextWatcher {
   public final BaseSubscriber dispatcher;
   public final TextChangesSource holder;

   @Override
   public final void afterTextChanged(Editable editable) {
      // Checking the flag on every edit keeps events from reaching a subscriber that has already
      // unsubscribed.
      if (!this.dispatcher.subscription.unsubscribed) {
         ValueSink sink = this.dispatcher;
         TextView textView = this.holder.textView;
         // The event pairs the holder's view with the final Editable.
         sink.onNext(new TextChangeEvent(textView, editable));
      }

   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public TextChangeForwarder(TextChangesSource holder, BaseSubscriber dispatcher) {
      this.holder = holder;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
