/*
 * Continuation that stores the resumed value and re-enters owner.process, passing itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation17 extends SuspendContinuation14 {

    public final SuspendHandler owner;
    public Object result;
    public int label;

    public SuspendContinuation17(SuspendHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        // Sets the sign bit of label before re-entering process, which receives this object and
        // can read it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
