/*
 * Stores the resumed value in result and sets the top bit of label. It then calls owner.fetch
 * again with this continuation, passing null for the other two arguments.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends SuspendContinuation14 {
    public Object result;
    public Object state;
    public int label;
    public final RequestData owner;

    public SuspendWrapper(RequestData owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;

        int v0 = this.label | 0x80000000;

        this.label = v0;

        return owner.fetch(null, null, this);
    }
}
