/*
 * Runs a side action each time it wraps a downstream subscriber, before items flow, and then
 * returns that subscriber inside a WrappingSubscriber.
 */
package ndrive;

public final class ActionThenEmitMapper<T> implements Observable.Operator {
    public final Action2 action;

    public ActionThenEmitMapper(Action2 action) {
        this.action = action;
    }

    // Runs the action, then hands the subscriber on wrapped.
    @Override
    public final Object call(Object o) {
        BaseSubscriber subscriber = (BaseSubscriber) o;
        action.call();
        // The same subscriber is passed as both constructor arguments of the wrapper.
        return new WrappingSubscriber(subscriber, subscriber);
    }
}
