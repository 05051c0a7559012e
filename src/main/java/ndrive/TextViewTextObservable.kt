/*
 * Publishes a TextView's text to an observer. Subscribing attaches a TextWatcher that forwards
 * each change, and value returns the current text.
 */
package ndrive

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class TextViewTextObservable(val textView: TextView) : WritableNode<CharSequence>() {
    override fun writeHeader(observer: ValueObserver<in CharSequence>) {
        val listener = TextWatcherListener(textView, observer)
        // The observer receives the listener before it is attached to the view, so it can dispose
        // it before any change is delivered.
        observer.onSubscribe(listener)
        textView.addTextChangedListener(listener)
    }

    override fun value(): CharSequence? {
        return textView.getText()
    }

    class TextWatcherListener constructor(@JvmField val view: TextView, val observer: ValueObserver<in CharSequence>) : TextWatcherDisposable(), TextWatcher {
        override fun afterTextChanged(editable: Editable) = Unit
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) = Unit
        /**
         * Delivers the new text as soon as it changes, while the before and after callbacks do
         * nothing. Events that arrive after disposal are dropped.
         */
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            if (!isDisposed()) {
                observer.onNext(charSequence)
            }
        }
    }
}
