/*
 * Base for nodes that serialize themselves: writeTo sends the subclass's header and then its value
 * to the given writer, in that order. Subscribing an observer writes to it, so the observer first
 * gets the header (TextViewTextObservable attaches its text listener there) and then the current
 * value.
 */
package ndrive;

public abstract class WritableNode<T> extends BaseObservable<T> {
    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        writeTo(observer);
    }

    public void writeTo(ValueObserver<? super T> writer) {
        writeHeader(writer);
        writer.onNext(value());
    }

    public abstract T value();

    public abstract void writeHeader(ValueObserver<? super T> writer);
}
