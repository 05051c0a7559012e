/*
 * A TypedNode under the names TimedRequest uses: its message type is the node's type id, and its
 * response function is the node's callback.
 */
package ndrive;

public abstract class RequestBase extends TypedNode {
    public abstract long getMessageType();

    public abstract UnaryFunction getResponse();

    public abstract void setResponse(UnaryFunction function);

    @Override
    public final long getTypeId() {
        return getMessageType();
    }

    @Override
    public final UnaryFunction getCallback() {
        return getResponse();
    }

    @Override
    public final void setCallback(UnaryFunction callback) {
        setResponse(callback);
    }
}
