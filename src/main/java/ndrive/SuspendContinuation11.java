/*
 * A continuation frame for owner.continueFrom: on resume it stores the result, sets the sign bit
 * of state and reenters continueFrom with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation11 extends SuspendContinuation14 {
    public Object result;
    public int state;
    public final ContinueFromOwner owner;

    public SuspendContinuation11(ContinueFromOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while leaving the lower bits of state intact; continueFrom reads the
        // frame's state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.continueFrom(this);
    }
}
