/*
 * Holds the suspension state for InvokeHandler.invoke. On resume it stores the result, sets the
 * sign bit of labelBits and calls invoke again with this frame.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendingInvokeState extends SuspendFrame {
    public InvokeHandler state;
    public Object result;
    public int labelBits;
    public final InvokeHandler owner2;

    public SuspendingInvokeState(InvokeHandler handler, Continuation continuation) {
        super(continuation);
        this.owner2 = handler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner2.invoke(this);
    }
}
