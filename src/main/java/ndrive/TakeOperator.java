/*
 * Operator factory for an item limit. It rejects a negative count and wraps each downstream
 * subscriber in a TakeSubscriber that holds this operator.
 */
package ndrive;

public final class TakeOperator<T> implements Observable.Operator {
    public final int count;

    public TakeOperator(int count) {
        // A count of zero is accepted. Only negative counts throw, with the value appended to the
        // message.
        if (count < 0) {
            throw new IllegalArgumentException(Strings.appendIndex("n >= 0 required but it was ", count));
        }
        this.count = count;
    }

    @Override
    public final Object call(Object o) {
        BaseSubscriber subscriber = (BaseSubscriber) o;
        TakeSubscriber operator = new TakeSubscriber(this, subscriber, subscriber);
        return operator;
    }
}
