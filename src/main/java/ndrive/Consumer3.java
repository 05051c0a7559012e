/*
 * One call to a listener: AdEventForwarder.notifyListener hands the listener, when there is one, to
 * accept (ArgsConsumer and TaggedValueHolder are such calls).
 */
package ndrive;

public interface Consumer3<T> {
    void accept(T listener);
}
