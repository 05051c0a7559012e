/*
 * Resumes a suspended SettingsSerializer.dispatchTrackedEvent call: it keeps the resumed value in
 * result, sets the top bit of state, and re-enters that method with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends SuspendContinuation14 {
    public EventRecord event;
    public Object result;
    public int state;

    public FlowContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return SettingsSerializer.dispatchTrackedEvent(null, null, this);
    }
}
