/*
 * Resumes a suspended SettingsSerializer.loadAccountRecord call: it keeps the resumed value in
 * result, sets the top bit of state, and re-enters that method with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends SuspendContinuation14 {
    public CapacityEntity entity;
    public Object result;
    public int state;

    public SuspendContinuation6(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return SettingsSerializer.loadAccountRecord(null, null, this);
    }
}
