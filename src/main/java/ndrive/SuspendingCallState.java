/*
 * Holds the suspension state for CallHandler.execute. Resuming stores the result, sets the sign
 * bit of labelBits and re-enters execute with this frame, passing null for the other two
 * arguments.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendingCallState extends SuspendFrame {
    public CallHandler state1;
    public CallSession state2;
    public Object result;
    public int labelBits;
    public final CallHandler owner;

    public SuspendingCallState(CallHandler handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }

    /** The owner of this frame: its suspending execute takes two arguments and the frame. */
    public interface CallHandler {
        Object execute(Object first, Object second, Continuation continuation);
    }

    /** The session execute works in, kept across a suspension. */
    public interface CallSession {
    }
}
