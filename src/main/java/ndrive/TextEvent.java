/*
 * One change of a text view's text, as RxTextView.textChangeEvents emits it: the whole text after
 * the change.
 */
package ndrive;

public final class TextEvent {
    public final CharSequence text;

    public TextEvent(final CharSequence text) {
        this.text = text;
    }
}
