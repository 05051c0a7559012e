/*
 * Resumes a suspended SessionLauncher.execute call. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label while keeping its other bits, and calls execute again with
 * this object.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends SuspendContinuation14 {
    public final SessionLauncher delegate;
    public RequestRunner flowCollector;
    public SessionLauncher stateHolder;
    public Object result;
    public int label;

    public SuspendContinuation(SessionLauncher delegate, Continuation completion) {
        super((Continuation<Object>) completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return delegate.execute(null, this);
    }
}
